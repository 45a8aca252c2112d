/*
 * Loads and shows one draw-feed video ad through the TTAdSdk API as a bidding ad built on
 * BaseCsjBiddingAd. reportLoadResult requests ads for buildAdSlot(); on success the first ad is
 * stored in drawFeedAd, its media extras go to handleBidExtras, and a DrawAdAdapter wrapping it
 * becomes nativeAdProvider before onLoaded is called. On an empty result or an SDK error,
 * completeLoad runs before onLoadFailed. The static helpers give the anonymous listener access to
 * inherited fields and methods, and showAd and getRawError rely on drawFeedAd having been set by a
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class PangleDrawFeedAd extends BaseCsjBiddingAd {
    
    public TTDrawFeedAd drawFeedAd;
    
    public PangleDrawFeedAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 eventListener, ViewState viewState, String ecpmsMd5) {
        super(context, baseAd, configItem, eventListener, viewState, ecpmsMd5);
    }
    
    @Override
    public Object getRawError() throws Throwable {
        // Reads two nested fields of the loaded ad by reflection and invokes a method on the inner
        // object, casting its result to JSONObject; a reflection failure or a result of another
        // type propagates as a Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }
    
    @Override
    public String getBidToken() {
        // The token is built from the same slot definition that loading uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
    
    @Override
    public void reportLoadResult() {
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // A null or empty list is treated as a load failure, so the caller is still
                // notified.
                if (ads == null || ads.isEmpty()) {
                    resetLoadState(PangleDrawFeedAd.this);
                    notifyErrorMessage(PangleDrawFeedAd.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                
                // Only the first returned ad is kept; any others are ignored.
                drawFeedAd = ads.get(0);
                handleBidExtras(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                setWrappedAd(PangleDrawFeedAd.this, new DrawAdAdapter(drawFeedAd, getLoadCallback(PangleDrawFeedAd.this), PangleDrawFeedAd.this));
                // onLoaded is called only when a listener is set; without one the ad is still
                // wrapped and stored.
                if (getAdCallback(PangleDrawFeedAd.this) != null) {
                    PangleDrawFeedAd.this.onLoaded();
                }
            }
            
            @Override
            public void onError(int code, String message) {
                // completeLoad runs before the failure is reported, in the same order as the
                // empty-list path.
                clearAdState(PangleDrawFeedAd.this);
                notifyError(PangleDrawFeedAd.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.logInfo(getPosId(PangleDrawFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
    
    
    /**
     * Returns baseView unchanged when it is already a VideoDrawStyleRender or no container is
     * available. Otherwise it returns a new renderer on the container in place of baseView,
     * applying getDimensions as gradient colors when non-null and getPosition as text color when
     * non-zero.
     */
    public NativeInteractionView createWrapper(NativeInteractionView baseView) {
        NativeInteractionView view = baseView;
        if (view instanceof VideoDrawStyleRender) {
            return view;
        }
        
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {
            return view;
        }
        
        VideoDrawStyleRender renderer = new VideoDrawStyleRender(context, container);
        if (viewState.getDimensions() != null) {
            renderer.setGradientColors(viewState.getDimensions());
        }
        if (viewState.getPosition() != 0) {
            renderer.setTextColor(viewState.getPosition());
        }
        return renderer;
    }
    
    @Override
    public void showAd(Activity activity) {
        if (activity != null) {
            // drawFeedAd is dereferenced whenever an activity is given, so this expects a
            // completed load; notifyShow runs even when the activity is null.
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        notifyShow();
    }
    
    @Override
    public void destroy() {
        // The null check covers destroy running before any ad loaded; the SDK ad is released
        // before the base cleanup.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }

    /**
     * getAdCallback, getAdListener and getLoadCallback all return the same adEventListener field,
     * and clearAdState and resetLoadState both just call completeLoad.
     */
    public static AdEventListener3 getAdCallback(PangleDrawFeedAd pangleDrawFeedAd) {
        return pangleDrawFeedAd.adEventListener;
    }

    public static String getPosId(PangleDrawFeedAd pangleDrawFeedAd) {
        return pangleDrawFeedAd.codeId;
    }

    public static void notifyError(PangleDrawFeedAd pangleDrawFeedAd, String string) {
        pangleDrawFeedAd.onLoadFailed(string);
    }

    public static NativeAdProvider setWrappedAd(PangleDrawFeedAd pangleDrawFeedAd, NativeAdProvider nativeAdProvider) {
        pangleDrawFeedAd.nativeAdProvider = nativeAdProvider;
        return nativeAdProvider;
    }

    public static void resetLoadState(PangleDrawFeedAd pangleDrawFeedAd) {
        pangleDrawFeedAd.completeLoad();
    }

    public static void notifyErrorMessage(PangleDrawFeedAd pangleDrawFeedAd, String string) {
        pangleDrawFeedAd.onLoadFailed(string);
    }

    public static AdEventListener3 getAdListener(PangleDrawFeedAd pangleDrawFeedAd) {
        return pangleDrawFeedAd.adEventListener;
    }

    public static AdEventListener3 getLoadCallback(PangleDrawFeedAd pangleDrawFeedAd) {
        return pangleDrawFeedAd.adEventListener;
    }

    public static void clearAdState(PangleDrawFeedAd pangleDrawFeedAd) {
        pangleDrawFeedAd.completeLoad();
    }
}
