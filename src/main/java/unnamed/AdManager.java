/*
 * Wraps one AdLoadController4 and forwards load, show and lifecycle calls to it. Controller events
 * reach a composite listener built in the constructor, which relays most of them first to a
 * replaceable external listener and then to each added listener. onResume and onPause set the
 * active flag and ask the AdPreloader singleton for a decision. When that decision is false, they
 * post clearCachedAds or reset to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager {
    private final AdLoadController4 adController;
    private boolean active = false;

    /**
     * A copy-on-write list lets each dispatch loop walk a snapshot, so adding a listener during a
     * callback throws no ConcurrentModificationException; the new listener first receives the next
     * event.
     */
    private final List<LoaderListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Not final and read anew on every event, so setExternalListener changes who hears the later
     * events; null means only the added listeners are told.
     */
    private LoaderListener externalListener;

    public AdManager(Context context, @NonNull StringWrapper adSlotInfo) {
        this(context, adSlotInfo, new ViewState());
    }

    public AdManager(Context context, @NonNull StringWrapper adSlotInfo, ViewState callback) {
        this(context, adSlotInfo, callback, null);
    }

    /**
     * The three constructors chain down to this one; the shorter ones pass a fresh ViewState and a
     * null external listener.
     */
    public AdManager(Context context, @NonNull StringWrapper adSlotInfo, ViewState callback, LoaderListener listener) {
        this.externalListener = listener;
        // Each event is relayed to the external listener first, then to the added listeners in the
        // order they were added.
        LoaderListener compositeListener = new LoaderListener() {
            // onSuccess, onAdReady and onFailure have empty bodies, so those events reach no
            // listener.
            @Override
            public void onSuccess(AdError2 result) {
            }

            @Override
            public void onStart(AdError2 error) {
                if (externalListener != null) {
                    externalListener.onStart(error);
                }
                for (LoaderListener l : listeners) {
                    l.onStart(error);
                }
            }

            @Override
            public void onAdReady() {
            }

            @Override
            public void onFailure(PlaceholderHolder2 sceneAdRequest) {
            }

            @Override
            public void onAdFailed(String reason) {
                StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                if (externalListener != null) {
                    externalListener.onAdFailed(reason);
                }
                // LoaderListener elements can be typed as AdEventListener3 here, so LoaderListener
                // must extend or implement AdEventListener3.
                for (AdEventListener3 l : listeners) {
                    l.onAdFailed(reason);
                }
            }

            @Override
            public void onAdLoaded() {
                StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                if (externalListener != null) {
                    externalListener.onAdLoaded();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdLoaded();
                }
            }

            @Override
            public void onAdTimeout() {
                if (externalListener != null) {
                    externalListener.onAdTimeout();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdTimeout();
                }
            }

            @Override
            public void onAdFinished() {
                if (externalListener != null) {
                    externalListener.onAdFinished();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdFinished();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (externalListener != null) {
                    externalListener.onSkippedVideo();
                }
                for (AdEventListener3 l : listeners) {
                    l.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoadStart() {
                if (externalListener != null) {
                    externalListener.onAdLoadStart();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdLoadStart();
                }
            }

            @Override
            public void onAdStart() {
                if (externalListener != null) {
                    externalListener.onAdStart();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdStart();
                }
            }

            @Override
            public void onAdClicked() {
                if (externalListener != null) {
                    externalListener.onAdClicked();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (externalListener != null) {
                    externalListener.onAdClosed();
                }
                for (AdEventListener3 l : listeners) {
                    l.onAdClosed();
                }
            }
        };
        // The controller owns the composite listener, so every event it raises funnels through the
        // relay above.
        this.adController = new AdLoadController4(context, adSlotInfo, callback, compositeListener);
    }

    public boolean isActive() {
        return active;
    }

    public String getAdId() {
        return adController.getPositionCode();
    }

    public AdSlotInfo getAdInfo() {
        return adController.getAdInfo();
    }

    /**
     * Calls the single-argument loadAd, while showAd calls the overload that passes -1.
     */
    public void bindActivity(Activity activity) {
        adController.loadAd(activity);
    }

    public void setExternalListener(LoaderListener externalListener) {
        this.externalListener = externalListener;
    }

    public ViewState getAdParams() {
        return this.adController.getCallback();
    }

    public void addListener(LoaderListener listener) {
        listeners.add(listener);
    }

    public void onResume() {
        // Set before the preload request, so isActive returns true even while the AdPreloader
        // decision is still pending.
        this.active = true;
        StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
        String token = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
        // The callback receives the AdPreloader decision for this manager; only a false result
        // leads to any work, and a true result does nothing further.
        AdPreloader.getInstance().requestPreload(this, new BooleanCallback2<Boolean>() {
            @Override
            public void accept(Boolean allowed) {
                // Auto-unboxing the Boolean means a null argument would throw NullPointerException
                // here.
                if (allowed) {
                    StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                } else {
                    StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    // clearCachedAds is posted through MainThreadPoster rather than called
                    // directly, so it runs on the main thread whichever thread delivers the
                    // decision.
                    MainThreadPoster.runOnMain(adController::clearCachedAds);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        adController.loadAd(activity, -1);
    }

    public void onPause() {
        // Cleared before the preload request, matching onResume, so isActive turns false at once.
        this.active = false;
        StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
        String token = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
        AdPreloader.getInstance().requestPreload(this, new BooleanCallback2<Boolean>() {
            @Override
            public void accept(Boolean allowed) {
                if (allowed) {
                    StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                } else {
                    StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    String tag = adController.getPositionCode() + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
                    // On a false decision, pausing resets the controller on the main thread, the
                    // same call refreshAd makes directly on the caller's thread.
                    MainThreadPoster.runOnMain(adController::reset);
                }
            }
        });
    }

    public void release() {
        adController.scheduleIdleCheck();
    }

    /**
     * The ViewState given here goes only to this load; getAdParams still returns the one the
     * controller was built with, unless loadWithDefaults replaces it.
     */
    public void loadAd(Activity activity, ViewState callback) {
        adController.loadWithDefaults(activity, callback);
    }

    /**
     * onStart forwards to handleAdClosed, and onStop forwards to notifyDispatcher; neither touches
     * the active flag.
     */
    public void onStart() {
        adController.handleAdClosed();
    }

    public void destroyAd() {
        adController.processCurrentLoader();
    }

    public void refreshAd() {
        adController.reset();
    }

    public void onStop() {
        adController.notifyDispatcher();
    }

    public AdLoader getAdLoader() {
        return adController.getLoader();
    }
}
