/*
 * Loads one native ad from the Kuaishou SDK, keeps the first ad of the result, wraps it as
 * nativeAdProvider and tells the base class it loaded. An SDK error or an empty result ends the
 * load through finishLoad and a failure message instead. The static helpers give the anonymous
 * listener reach into this loader's fields and base-class methods. showAd only reports the show;
 * the ad is presented through the provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KuaiShouBiddingAd {

    /**
     * Null until a load succeeds; getAdObject reads it, so it must only be called after a
     * successful load.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adEventListener, ViewState state, String positionId) {
        super(context, ad, configItem, adEventListener, state, positionId);
    }

    // Reads the SDK's internal ad info field through reflection.
    @Override
    public Object getAdObject() throws Throwable {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so a
        // missing field throws NoSuchFieldException, and a value of another type fails the AdInfo
        // cast.
        Class<? extends KsNativeAd> aClass = nativeAd.getClass();
        Field declaredField = aClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(nativeAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is drawn here; the base class is only told that the ad was shown.
        notifyShow();
    }

    @Override
    public void reportLoadResult() {
        // The SDK call happens inside runWhenSdkReady, not straight from this method.
        runWhenSdkReady(() -> loadNativeAd());
    }

    private void loadNativeAd() {
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.logInfo(getPositionId(KsNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // finishLoad runs first, then the code and message go to onLoadFailed(String) as
                // one text.
                onLoadFailed(KsNativeAdLoader.this);
                reportError(KsNativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null list, an empty list or a null first entry is handled as a failed load
                // with a message, since there is no ad to keep.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    onLoadCancelled(KsNativeAdLoader.this);
                    reportErrorMessage(KsNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; any further ads in the list are dropped.
                nativeAd = list.get(0);
                handleExtras(nativeAd.getMediaExtraInfo());
                nativeAdProvider = new KuaishouNativeAdWrapper(nativeAd, getAdListener(KsNativeAdLoader.this));
                // onLoaded is only called when an event listener exists; with a null listener the
                // ad is stored and wrapped but the load is never reported.
                if (getLoadCallback(KsNativeAdLoader.this) != null) {
                    KsNativeAdLoader.this.onLoaded();
                }
            }
        });
    }

    @Override
    public boolean canLoad() {
        // Never refuses a load.
        return true;
    }

    /**
     * getAdListener, getCallback and getLoadCallback all return adEventListener, and onLoadFailed
     * and onLoadCancelled both only call finishLoad; the setters return the value they assign.
     */
    public static NativeAdProvider setRenderInfo(KsNativeAdLoader loader, NativeAdProvider adView) {
        return loader.nativeAdProvider = adView;
    }

    public static String getPositionId(KsNativeAdLoader loader) {
        return loader.positionId;
    }

    public static void reportError(KsNativeAdLoader loader, String string) {
        loader.onLoadFailed(string);
    }

    public static AdEventListener3 getAdListener(KsNativeAdLoader loader) {
        return loader.adEventListener;
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static void onLoadFailed(KsNativeAdLoader loader) {
        loader.finishLoad();
    }

    public static AdEventListener3 getCallback(KsNativeAdLoader loader) {
        return loader.adEventListener;
    }

    public static void reportErrorMessage(KsNativeAdLoader loader, String string) {
        loader.onLoadFailed(string);
    }

    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd ksNativeAd) {
        return loader.nativeAd = ksNativeAd;
    }

    public static void onLoadCancelled(KsNativeAdLoader loader) {
        loader.finishLoad();
    }

    public static AdEventListener3 getLoadCallback(KsNativeAdLoader loader) {
        return loader.adEventListener;
    }
}
