/*
 * Creates an ad loader from a context, the ad, its position config item, an event listener, a view
 * state and a creator string.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface NetworkAdLoaderFactory {
    AdLoader createAdLoader(Context context,
                            BaseAd nativeAd,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdEventListener3 adEventListener,
                            ViewState viewState,
                            String creator);
}
