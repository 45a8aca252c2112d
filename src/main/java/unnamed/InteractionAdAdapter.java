/*
 * Interstitial ad adapter that reuses the inherited native-ad loading and display without change,
 * and differs from its parent only by reporting the interaction ad source type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告播放器
 */
public class InteractionAdAdapter extends KsNativeAdLoader {


    public InteractionAdAdapter(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem item,
                                AdEventListener3 adEventListener, ViewState state, String from) {
        super(context, ad, item, adEventListener,state,from);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Delegates entirely to the parent, so showing an interstitial follows the same path as
        // the inherited native ad flow.
        super.showAd(activity);
    }



}
