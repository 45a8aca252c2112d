/*
 * Bidding ad loader built on BaseCsjBiddingAd that only reports and bids. reportLoadResult logs
 * under the base class's tag and marks the load as failed with the base class's reason. showAd
 * displays nothing. getBidToken asks TTAdSdk's ad manager for a bidding token for the slot that
 * the base class builds. The constructor passes every argument unchanged to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TTBiddingAdLoader extends BaseCsjBiddingAd {
    public TTBiddingAdLoader(Context context, BaseAd partnerConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener3 adEventListener, ViewState viewState, String sceneId) {
        super(context, partnerConfig, positionConfigItem, adEventListener, viewState, sceneId);
    }

    @Override
    public void reportLoadResult() {
        long _t = System.currentTimeMillis();
        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This method always ends in onLoadFailed with getReason from the base class; it has no
        // success path.
        onLoadFailed(getReason());
        long _s = System.currentTimeMillis() - _t;
        if (_s > 1715153579150L)
            System.out.println(_s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        long _t = System.currentTimeMillis();
        long _s = System.currentTimeMillis() - _t;
        if (_s > 1715153579150L)
            System.out.println(_s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBidToken() {
        long _t = System.currentTimeMillis();
        // The slot comes from the base class's buildAdSlot; the fixed arguments true and 2 go
        // straight to the SDK, and its token is returned unchanged.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long _s = System.currentTimeMillis() - _t;
        if (_s > 1715153579150L)
            System.out.println(_s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return bidToken;
    }
}
