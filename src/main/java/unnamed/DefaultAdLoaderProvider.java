/*
 * Builds an ad loader only for one network name, held as a decoded string and compared
 * case-insensitively. Any other name, including the empty name used when baseAd is null, is logged
 * as an error and gives null. A matching request is passed unchanged to
 * AdLoaderFactory.createLoader. The outcome, either the loader's simple class name or a warning
 * with the ad type, is logged under a tag built around adTag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderProvider implements NetworkAdLoaderFactory {
    @Override
    public AdLoader createAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem adPosConfig, AdEventListener3 eventListener, ViewState mViewStatus, String adTag) {
        long start = System.currentTimeMillis();
        String thirdPartyName = baseAd != null ? baseAd.getNetworkName() : "";
        // -1 stands in when the position config is null so the log line can still print an ad
        // type.
        int adType = adPosConfig != null ? adPosConfig.getAdType() : -1;
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adTag + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtils.logInfo(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + thirdPartyName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);
        if (!thirdPartyName.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.logError(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + thirdPartyName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long startTime = System.currentTimeMillis() - start;
            if (startTime > 1715153579087L){
                System.out.println(startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // May return null. That case is logged as a warning below and passed back to the caller.
        AdLoader adLoader = AdLoaderFactory.createLoader(context, baseAd, adPosConfig, eventListener, mViewStatus, adTag);
        if (adLoader != null) {
            LogUtils.logInfo(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long startTime = System.currentTimeMillis() - start;
        if (startTime > 1715153579087L){
            System.out.println(startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
