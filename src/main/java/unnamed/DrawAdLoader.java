/*
 * Requests one draw ad through the SDK load manager, keeps it in drawAd, and adds its view to the
 * container held by viewState when shown. The entry point is reportLoadResult: it hands
 * loadDrawAd2 to runWhenSdkReady, and the SDK then replies through a DrawAdListener. On success
 * the callback stores the first ad, passes its media extra info to handleExtras, builds an
 * interaction listener that forwards clicks and shows to adEventListener, and calls onLoaded. On
 * an error or an empty result it calls onLoadFailed twice, first with no argument and then with a
 * message. showAd does nothing until a load has stored an ad, and getAdObject needs one too, so
 * both depend on a finished load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Loader for a single draw ad slot. It reuses the parent's request builder, codeId,
 * adEventListener and viewState. The many static helpers take the loader as an explicit argument
 * and only read or write one of its fields.
 */
public class DrawAdLoader extends KuaiShouBiddingAd {

    /**
     * The ad from the latest successful load. It is written only through setDrawAd in onDrawAdLoad
     * and stays null until then. showAd checks it for null, but getAdObject uses it without a
     * check.
     */
    private KsDrawAd drawAd;

    /**
     * Listener built anew on each successful load. It is attached to the ad right after loading,
     * and showAd attaches it again before adding the view.
     */
    private KsDrawAd.AdInteractionListener interactionListener;


    /**
     * Passes every argument to the parent and sets nothing here, so drawAd and interactionListener
     * start as null.
     */
    public DrawAdLoader(Context context,
                        BaseAd baseAd,
                        PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 eventListener,
                        ViewState activityProvider,
                        String adPosId) {
        super(context, baseAd, positionConfigItem, eventListener, activityProvider, adPosId);
    }

    /**
     * Builds the request from the parent's buildScene() and hands it to the SDK with an anonymous
     * DrawAdListener. This method returns once the request is issued, and the outcome arrives
     * later through onError or onDrawAdLoad.
     */
    private void loadDrawAd2() {
        long loadStartTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs the SDK error code and message, keyed by codeId, before the failure is
                // reported.
                LogUtils.logError(getAdPosIdForLoad(DrawAdLoader.this), StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ) + code + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ) + message);
                // Reports failure in two steps: the no-argument onLoadFailed first, then
                // onLoadFailed with the code and message joined by decoded text. For example, code
                // 40003 and message "x" give "40003", then that text, then "x".
                handleLoadFailure(DrawAdLoader.this);
                reportError(DrawAdLoader.this, code + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ) + message);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578362L) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(getAdPosIdForClickLog(DrawAdLoader.this), StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));

                // A null list, an empty list and a list whose first element is null all go to the
                // failure branch. For a list of three ads only index 0 is kept and the other two
                // are dropped.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    setDrawAd(DrawAdLoader.this, adList.get(0));
                    DrawAdLoader loader = DrawAdLoader.this;
                    // The extras are read from the ad just stored, so setDrawAd must run before
                    // this line for getDrawAd to return the new ad.
                    loader.handleExtras(getDrawAd(loader).getMediaExtraInfo());

                    // The listener is stored in the field, not just passed inline, so that showAd
                    // can attach the same instance again later.
                    setInteractionListener(DrawAdLoader.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForReady(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            // The null check and the call use two different accessors, but both
                            // read adEventListener. The check therefore guards the same object
                            // that receives onAdClicked.
                            if (getEventListenerForEnd(DrawAdLoader.this) != null) {
                                getEventListenerForClick(DrawAdLoader.this).onAdClicked();
                            }

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForShow(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            // When the SDK reports the ad as shown, this forwards onAdFinished to
                            // adEventListener, and only if that listener is set.
                            if (getEventListenerForPlayEnd(DrawAdLoader.this) != null) {
                                getEventListenerForShow(DrawAdLoader.this).onAdFinished();
                            }

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // This playback callback, like the end, error, pause and resume
                            // callbacks below, only logs under codeId and forwards nothing to
                            // adEventListener.
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForPlay(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForPlayEnd(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForError(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForPause(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logInfo(getAdPosIdForResume(DrawAdLoader.this), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}
                            ));

                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1715153578362L) {
                                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });

                    // Attaches the listener at load time, so SDK events are routed even before
                    // showAd attaches it again.
                    getDrawAd(DrawAdLoader.this).setAdInteractionListener(getInteractionListener(DrawAdLoader.this));

                    // onLoaded runs only when adEventListener is set. With no listener the ad is
                    // still stored, but no loaded notice is sent.
                    if (getEventListenerForCheck(DrawAdLoader.this) != null) {
                        DrawAdLoader.this.onLoaded();
                    }
                } else {
                    // Same two-step failure report as onError, except the message is a fixed
                    // decoded string rather than an SDK code and text.
                    handleEmptyResult(DrawAdLoader.this);

                    showEmptyError(DrawAdLoader.this, StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    ));
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578363L) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

        });

        long loadEndTime = System.currentTimeMillis();
        if (loadEndTime - loadStartTime > 1715153578363L) {
            System.out.println(loadEndTime - loadStartTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigns the ad to the loader's field and returns the assigned value. The load callback uses
     * it to store the first ad it received.
     */
    public static KsDrawAd setDrawAd(DrawAdLoader param, KsDrawAd param1) {
        long startTime = System.currentTimeMillis();
        KsDrawAd result = param.drawAd = param1;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Message form of the failure report, used by onError with the joined code and message text.
     */
    public static void reportError(DrawAdLoader param, String param1) {
        long startTime = System.currentTimeMillis();
        param.onLoadFailed(param1);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's codeId. This getter and every other getAdPosIdFor… helper read the same
     * field, and their names only match the callback that uses them for logging.
     */
    public static String getAdPosIdForPlayEnd(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForPause(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener. Each getEventListenerFor… helper reads this one field, so a null
     * check through one of them holds for a call through another.
     */
    public static AdEventListener3 getEventListenerForClick(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the listener that was stored in the load callback, so it returns null if no ad has
     * loaded yet.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener result = param.interactionListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForLoad(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForResume(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Failure report with a message, used when the SDK returns no usable ad. It behaves the same
     * as reportError.
     */
    public static void showEmptyError(DrawAdLoader param, String param1) {
        long startTime = System.currentTimeMillis();
        param.onLoadFailed(param1);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdPosIdForError(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getEventListenerForShow(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getEventListenerForLoaded(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForReady(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the listener and returns it. It is called once per successful load, and that call
     * replaces any listener from an earlier load.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdLoader param, KsDrawAd.AdInteractionListener param1) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener result = param.interactionListener = param1;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getEventListenerForCheck(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForPlay(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForShow(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPosIdForClickLog(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        String result = param.codeId;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No-argument failure report, called first in the error path, before reportError adds the
     * message.
     */
    public static void handleLoadFailure(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        param.onLoadFailed();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No-argument failure report for the empty-result path, called before showEmptyError.
     */
    public static void handleEmptyResult(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        param.onLoadFailed();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getEventListenerForPlayEnd(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getEventListenerForEnd(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = param.adEventListener;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored ad. It is null before the first successful load.
     */
    public static KsDrawAd getDrawAd(DrawAdLoader param) {
        long startTime = System.currentTimeMillis();
        KsDrawAd result = param.drawAd;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the first AdInfo of the SDK's internal AdTemplate, or null when the template is null
     * or its adInfoList is empty. Reading drawAd's class requires a loaded ad. A missing field
     * name, or a value that is not an AdTemplate, raises an exception, which the throws Throwable
     * clause lets through to the caller.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The SDK keeps the ad template in a private field, so it is read reflectively
        Field field = drawAd.getClass().getDeclaredField(StringDecoder2.decode(
                new byte[]{}, new byte[]{}
        ));

        // The field is private to the SDK class, so access checks must be turned off before
        // field.get can read it.
        field.setAccessible(true);
        AdTemplate template = (AdTemplate) field.get(drawAd);
        // For example, a template holding two AdInfo entries gives the one at index 0.
        AdInfo adInfo = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Adds the ad's view to the container only when an ad is loaded, the activity is non-null, the
     * view has no parent, and viewState and its container are present. If any of these is missing
     * the call does nothing and raises no error. The parent check matters because Android throws
     * when a view that already has a parent is added to another container.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null
                && viewState != null && viewState.getContainer() != null) {
            // Attaches the stored listener again before the view is added, so the interaction
            // callbacks are in place when the view appears.
            drawAd.setAdInteractionListener(interactionListener);
            viewState.getContainer().addView(drawAd.getDrawView(activity));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the load indirectly: loadDrawAd2 runs only when runWhenSdkReady invokes the lambda,
     * not at this line.
     */
    @Override
    public void reportLoadResult() {
        long startTime = System.currentTimeMillis();
        runWhenSdkReady(() -> {
            loadDrawAd2();
        });

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true with no condition, so this loader by itself never refuses a load attempt.
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578363L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
