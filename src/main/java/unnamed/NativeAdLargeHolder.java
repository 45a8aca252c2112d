/*
 * Express banner ad that passes every argument to ExpressBannerAd and then sets adHeight to 45
 * after the superclass constructor runs.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class NativeAdLargeHolder extends ExpressBannerAd {
    public NativeAdLargeHolder(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener3, ViewState viewState, String hashcode) {
        super(context, ad, item, listener3, viewState, hashcode);
        adHeight = 45;
    }
}
