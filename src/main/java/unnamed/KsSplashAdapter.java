/*
 * Adapts the Kuaishou splash-screen SDK to the bidding ad base class. reportLoadResult waits until
 * the SDK is ready, then asks KsLoadManager for a splash ad built from the scene that buildScene
 * returns. A successful load stores the KsSplashScreenAd in splashScreenAd and reports onLoaded,
 * while an SDK error or a null ad reports a load failure instead. showAd must follow a successful
 * load, since it reads that field to build the ad view and attach it to the container held by
 * viewState. SDK interaction callbacks are logged under positionId and forwarded to
 * adEventListener, which the static accessors simply return.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdapter extends KuaiShouBiddingAd {
    /**
     * Null until onSplashScreenAdLoad receives a non-null ad; showAd does nothing while it is
     * null, and getAdObject needs it set.
     */
    private KsSplashScreenAd splashScreenAd;

    public KsSplashAdapter(final Context context,
                           final BaseAd baseAd,
                           final PositionConfigBean.PositionConfigItem configItem,
                           final AdEventListener3 eventListener,
                           final ViewState viewState,
                           final String positionId) {
        super(context, baseAd, configItem, eventListener, viewState, positionId);
    }


    /**
     * No precondition is checked here, so every request goes on to reportLoadResult.
     */
    @Override
    public boolean canLoad() {

        return true;
    }


    /**
     * This call starts the request: requestSplashAd is deferred through runWhenSdkReady so the
     * load manager is only used once the SDK is available.
     */
    @Override
    public void reportLoadResult() {

        runWhenSdkReady(this::requestSplashAd);
    }


    /**
     * Issues one splash load; the listener's later callbacks choose between the success path,
     * which stores the ad, and the failure paths, which call onLoadFailed.
     */
    private void requestSplashAd() {


        final KsLoadManager manager = KsAdSDK.getLoadManager();
        manager.loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {

                LogUtils.logError(getTagOnError(KsSplashAdapter.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + i
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);

                // An SDK error is reported twice in sequence: releaseSplash calls onLoadFailed
                // with no message, then notifyError passes the code and message joined by a
                // decoded separator, so code 5 and message "timeout" give a string starting with 5
                // and ending with timeout.
                releaseSplash(KsSplashAdapter.this);

                notifyError(KsSplashAdapter.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            // The request result reported here is ignored; only the load and error callbacks
            // change state.
            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {

                LogUtils.logInfo(getTagOnLoad(KsSplashAdapter.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);

                // The parameter is nullable, so a load callback without an ad is a failure:
                // dismissSplash reports onLoadFailed without a message, then notifyLoadFailure
                // reports it again with one, and the field stays unset.
                if (ksSplashScreenAd == null) {
                    dismissSplash(KsSplashAdapter.this);

                    notifyLoadFailure(KsSplashAdapter.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // The ad is stored before handleExtras and onLoaded run, because those steps and
                // later calls such as showAd and getAdObject read it back from the field.
                setSplashScreenAd(KsSplashAdapter.this, ksSplashScreenAd);

                handleExtras(getSplashScreenAd(KsSplashAdapter.this).getMediaExtraInfo());

                // With no event listener attached, onLoaded is skipped even though the ad is
                // already stored.
                if (getListenerOnLoaded(KsSplashAdapter.this) != null) {
                    KsSplashAdapter.this.onLoaded();
                }
            }
        });
    }


    /**
     * getView takes the activity and an interaction listener; each callback below logs under
     * positionId and, where a listener exists, forwards to it.
     */
    private void showSplashView(final Activity activity, final ViewGroup viewGroup) {

        final View view = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {

                LogUtils.logInfo(getTagOnClick(KsSplashAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Both accessors return the same adEventListener field, so this null check covers
                // the call that follows.
                if (getListenerOnClickAd(KsSplashAdapter.this) != null) {
                    getListenerOnClickView(KsSplashAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdShowEnd() {

                LogUtils.logInfo(getTagOnShowEnd(KsSplashAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Show end and skip both close through notifyClose, so either path ends the splash
                // for the caller.
                if (getListenerOnShowEnd(KsSplashAdapter.this) != null) {
                    KsSplashAdapter.this.notifyClose();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {

                // Show errors are only logged; nothing is reported to the listener and no close
                // follows.
                LogUtils.logInfo(getTagOnShowError(KsSplashAdapter.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + i
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onAdShowStart() {

                LogUtils.logInfo(getTagOnShowStart(KsSplashAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Show start is forwarded to the listener as onAdFinished.
                if (getListenerOnShowStart(KsSplashAdapter.this) != null) {
                    getListenerOnShowStartAd(KsSplashAdapter.this).onAdFinished();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onSkippedAd() {

                LogUtils.logInfo(getTagOnSkip(KsSplashAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getListenerOnDismiss(KsSplashAdapter.this) != null) {
                    KsSplashAdapter.this.notifyClose();
                }
            }
        });

        // A null view leaves the container untouched and nothing else is reported.
        if (view != null) {
            viewGroup.addView(view);
        }
    }


    /**
     * Reports a failure without a message; used on the SDK error path.
     */
    public static void releaseSplash(final KsSplashAdapter splashAdapter) {

        splashAdapter.onLoadFailed();
    }


    /**
     * Reports a failure without a message; used when the load callback delivers a null ad.
     */
    public static void dismissSplash(final KsSplashAdapter splashAdapter) {

        splashAdapter.onLoadFailed();
    }

    // Reads the ad template of the loaded splash ad by reflection and returns its first AdInfo.
    @Override
    public Object getAdObject() throws Throwable {

        // Requires a loaded ad, since the runtime class of splashScreenAd is read directly.
        final Class splashClass = splashScreenAd.getClass();
        // The field is looked up by a decoded name on that class; getDeclaredField throws
        // NoSuchFieldException if the class declares no such field, and the throws clause passes
        // it on.
        final Field fieldTemplate = splashClass.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Lets the field be read even when it is private.
        fieldTemplate.setAccessible(true);
        final AdTemplate adTemplate = (AdTemplate) fieldTemplate.get(splashScreenAd);
        // A null template or an empty list gives null; a list of two entries gives the one at
        // index 0.
        final AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        return adInfo;
    }


    @Override
    public void showAd(final Activity activity) {

        // Both the loaded ad and a container are required; if either is missing, showAd returns
        // without any callback.
        if (splashScreenAd != null) {
            final ViewState state = this.viewState;
            if (state != null && state.getContainer() != null) {
                showSplashView(activity, this.viewState.getContainer());
            }
        }
    }


    /**
     * All getListenerOn accessors return adEventListener and all getTagOn accessors return
     * positionId; the anonymous SDK listeners use them as callback targets and log tags.
     */
    public static AdEventListener3 getListenerOnLoad(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static String getTagOnError(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static String getTagOnLoad(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static String getTagOnClick(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static String getTagOnSkip(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static AdEventListener3 getListenerOnSkip(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnDismiss(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnShowEnd(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnClosed(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static String getTagOnShowEnd(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static String getTagOnShowError(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static String getTagOnShowStart(final KsSplashAdapter splashAdapter) {

        return splashAdapter.positionId;
    }


    public static AdEventListener3 getListenerOnShowStart(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnClickView(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnClickAd(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static AdEventListener3 getListenerOnLoaded(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    public static KsSplashScreenAd getSplashScreenAd(final KsSplashAdapter splashAdapter) {

        return splashAdapter.splashScreenAd;
    }


    public static AdEventListener3 getListenerOnShowStartAd(final KsSplashAdapter splashAdapter) {

        return splashAdapter.adEventListener;
    }


    /**
     * Returns the ad it stored; the load path ignores the return value.
     */
    public static KsSplashScreenAd setSplashScreenAd(final KsSplashAdapter splashAdapter, final KsSplashScreenAd screenAd) {

        splashAdapter.splashScreenAd = screenAd;
        return screenAd;
    }


    /**
     * notifyError and notifyLoadFailure both hand their message to onLoadFailed; the SDK error
     * path uses the first and the null-ad path the second.
     */
    public static void notifyError(final KsSplashAdapter splashAdapter, final String errorMsg) {

        splashAdapter.onLoadFailed(errorMsg);
    }


    public static void notifyLoadFailure(final KsSplashAdapter splashAdapter, final String errorMsg) {

        splashAdapter.onLoadFailed(errorMsg);
    }
}
