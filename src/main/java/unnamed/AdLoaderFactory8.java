/*
 * Creates an ad loader from the ad's network name and the position item's ad type. It returns a
 * FallbackAdLoader only when the network name equals a decoded constant and the type is 1, and
 * returns null in every other case.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory8 {

    /**
     * 按广告源和广告类型创建广告加载器，不匹配时返回 null
     */
    public static AdLoader createAdLoader(Context context, BaseAd baseAd,
                                          PositionConfigBean.PositionConfigItem itemConfig,
                                          AdEventListener3 adEventListener,
                                          ViewState config,
                                          String placementId) {
        long startTime = System.currentTimeMillis();
        // An empty default means the comparison below does not depend on baseAd being non-null.
        String adSource = "";
        if (baseAd != null)
            adSource = baseAd.getNetworkName();

        // When itemConfig is null, -1 makes the type check fail, so null is returned.
        int adItemType = itemConfig != null ? itemConfig.getAdType() : -1;

        FallbackAdLoader res = null;
        if (adSource.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && adItemType == 1)
            res = new FallbackAdLoader(context, baseAd, itemConfig, adEventListener, config, placementId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578808L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

}
