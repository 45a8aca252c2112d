/*
 * Loads one GDT native template ad through NativeExpressAD, takes part in bidding through the base
 * loader, and shows the ad in the container held by viewState. reportLoadResult builds the SDK
 * listener, sizes the ad to the container width and requests one ad. onADLoaded stores the first
 * view in expressView, reports its price and tracking data, and signals the load. showAd, the win
 * and loss notices and getResponseData all work on that stored view, so they only act after a
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/*
 * 广点通的原生模版
 */
public class GdtNativeExpressAd extends GdtBiddingAdLoader {

    /**
     * 创建广点通的原生模版广告
     */
    public GdtNativeExpressAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem
            , AdEventListener3 listener, ViewState viewState, String mediaId) {
        super(context, baseAd, positionConfigItem, listener, viewState, mediaId);
    }

    /**
     * The single loaded ad view, assigned only in onADLoaded and null until a load succeeds.
     */
    private NativeExpressADView expressView;

    /**
     * Frees the SDK resources of the loaded view; it runs when the wrapper that showAd adds is
     * removed.
     */
    private void destroyView() {
        if (this.expressView != null) {
            this.expressView.destroy();
        }
    }

    // 通过反射逐层读取广告视图内部的扩展信息
    public JSONObject getViewExtraJson() throws Throwable {
        // Reads four private fields in a chain: the first two on each object's runtime class, the
        // last two on the superclass of the object in hand. A changed internal layout makes a
        // lookup fail and the Throwable reaches the caller; called before a load,
        // expressView.getClass() throws a NullPointerException.
        Object obj = ReflectUtils2.getFieldValue(expressView, expressView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject json = (JSONObject) ReflectUtils2.getFieldValue(obj, obj.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public boolean canLoad() {
        // Loading is always allowed for this network.
        return true;
    }

    @Override
    public void sendBidFinishNotice() {
        if (expressView != null) {
            // Reports the base class's bidPrice as the winning price; nothing is sent if no ad was
            // loaded.
            expressView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void reportPrice(String adnName, int ecpm) {
        if (expressView != null) {
            // Logs the loss, then passes the winning ecpm, reason code 1 and the winning network
            // name to the SDK.
            String desc = getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adnName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm;
            LogUtils.logDebug(logTag, desc);
            expressView.sendLossNotification(ecpm, 1, adnName);
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        // The bid response is the reflected JSON, so any reflection failure propagates from here.
        return getViewExtraJson();
    }

    @Override
    public void showAd(Activity activity) {
        // Showing happens at most once per view: a view that already has a parent is skipped, as
        // are a missing view, a missing viewState or a missing container.
        if (this.expressView != null && this.expressView.getParent() == null && viewState != null) {
            ViewGroup viewGroup = viewState.getContainer();
            if (viewGroup == null) {
                return;
            }
            // 调用render方法后sdk才会开始展示广告
            expressView.render();
            // The wrapper fills the width with wrapped height (-1 and -2 are MATCH_PARENT and
            // WRAP_CONTENT), and the ad is centered inside it at its own size.
            FrameLayout parentView = new FrameLayout(activity);
            FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(-1, -2);
            adLp.gravity = Gravity.CENTER;
            viewGroup.addView(parentView, adLp);

            FrameLayout.LayoutParams videoLp = new FrameLayout.LayoutParams(-2, -2);
            videoLp.gravity = Gravity.CENTER;
            parentView.addView(expressView, videoLp);

            // Ties destroyView to the wrapper's removal, so clearing the container also frees the
            // SDK view.
            RemoveListenerUtil.attachRemoveListener(parentView, expressView, () -> destroyView());

        }
    }

    @Override
    public void reportLoadResult() {
        // Load results drive the base class's price, success and failure paths. Click, exposure
        // and close go to adEventListener, while render and leave-app events are only logged.
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.isEmpty()) {
                    onLoadFailed(getReason());
                    return;
                }
                // Only the first view is kept, matching the single ad requested by loadAD(1).
                expressView = list.get(0);
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    // The price reaches bidding before onLoaded, so it is already known when the
                    // load is announced.
                    onPriceResult(adData.getECPM(), adData.getECPMLevel());
                }
                applyTrackingParams(expressView.getExtraInfo());
                // The success flag is set even without a listener; only the onLoaded callback
                // needs one.
                loadSucceeded = true;
                if (adEventListener != null) {
                    GdtNativeExpressAd.this.onLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Sends a bid result with an empty string, 0 and code 3 before the failure
                // callbacks run.
                sendBidRequestWithParams("", 0, 3);
                onLoadFailed();
                // The failure text joins the SDK error code and message.
                String msg =error.getErrorCode()+ StringDecoder2.decode(new byte[]{}, new byte[]{}) +error.getErrorMsg();
                onLoadFailed(msg);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if(adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // An exposure is reported to the listener as onAdFinished.
                    adEventListener.onAdFinished();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    GdtNativeExpressAd.this.notifyClose();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{} ,new byte[]{}));
            }
        };
        ContextWrapper curActivity = getActivity();
        // Uses the current activity when there is one, otherwise the stored context.
        Context loadingContext = curActivity != null ? curActivity : context;
        NativeExpressAD adObject;
        // 动态获取要填充到ViewGroup的宽度
        int expectWidth = 320;
        // Without a container, the width stays at 320 dp. With one, it is the content width in dp:
        // a 1080 px container with 24 px padding on each side gives 1032 px, which is 344 dp at
        // density 3. Before layout the width is 0, so it also falls back to 320.
        if(viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            expectWidth =  container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if(expectWidth > 0) {
                expectWidth = SizeUtils.px2dp(expectWidth);
            } else {
                expectWidth = 320;
            }
        }
        // The constructor that takes adUnitId is used only when that id is non-empty.
        if (TextUtils.isEmpty(adUnitId)) {
            adObject = new NativeExpressAD(loadingContext, new ADSize(expectWidth, ADSize.AUTO_HEIGHT), codeId, listener);
        } else {
            adObject = new NativeExpressAD(loadingContext, new ADSize(expectWidth, ADSize.AUTO_HEIGHT), codeId, listener, adUnitId);
        }
        // Video ads autoplay muted, using autoplay policy 0.
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build();
        adObject.setVideoOption(option);
        // Requests one ad; the results arrive in the listener above.
        adObject.loadAD(1);
    }
}
