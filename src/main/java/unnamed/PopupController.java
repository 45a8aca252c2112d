/*
 * Wraps one AdComponent created by the shared ad provider. Lifecycle calls pass straight to the
 * component, and its events go through a ForwardingCallback to the caller's listener. loadDelayed
 * starts a load and schedules a timeout on the controller's Handler. A real onReady or onMessage
 * cancels that timeout; if the timeout fires first, it sends its own message and sets the
 * dismissed flag, so the next real onReady or onMessage is dropped once. Load and attach first
 * check a feature flag and a stored value, and when both match they skip the component and post
 * synthetic callbacks instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 功能：弹窗控制器
 */
public class PopupController {
    private final AdComponent component;
    /**
     * Handler() binds to the Looper of the constructing thread, so a controller must be created on
     * a thread that has one; within this class it carries only the load timeout, which
     * removeCallbacksAndMessages(null) clears.
     */
    private Handler handler = new Handler();
    /**
     * Set after the timeout message is sent; the next onReady or onMessage then clears it and is
     * swallowed, and a new load resets it to false.
     */
    private boolean dismissed = false;
    /**
     * Null when built with the request-only constructor until setCallback runs; sendMessage,
     * notifyReady and stopAndResume check for null and then do nothing.
     */
    private ForwardingCallback forwardingCallback;

    public boolean isReady() {
        return component.isReady();
    }

    public AdComponentRequest getHolder() {
        return component.getHolder();
    }

    public void loadDefault() {
        // Allows 5000 ms before the fallback message is sent.
        loadDelayed(5000);
    }

    public void close() {
        component.close();
    }

    public void update() {
        component.update();
    }

    public void exposeIfAllowed() {
        if (SettingsCache.getInstance().isActiveAndNotBlocked())
            component.onExpose();
    }

    public void attach(Activity activity) {
        attachInternal(activity, null);
    }

    public void attachInternal(Activity activity, String contextId) {
        // Cancels a timeout still pending from loadDelayed, so attaching does not later trigger
        // the fallback message for an earlier load.
        handler.removeCallbacksAndMessages(null);
        // When analytics is enabled and the stored value matches, the activity is not attached;
        // onStop then onResume are delivered about 1 ms later through stopAndResume instead.
        if (
                FeatureFlags.isAnalyticsEnabled()
                        &&
                        MediaStoreKeyValueStore
                                .getInstance()
                                .getValue(
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})
                                ).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
        )
            MainThreadPoster.postDelayed(PopupController.this::stopAndResume, 0x1);
        else component.attachActivity(activity);
    }

    public void pause() {
        component.pause();
    }

    public ShownAdInfo getInfo() {
        return component.createView();
    }

    public void loadDelayed(long delayMs) {
        // Drops any timeout from an earlier load so at most one is pending.
        handler.removeCallbacksAndMessages(null);
        // Same bypass check as attachInternal: when it matches, nothing is loaded and onReady is
        // delivered after 2000 ms, with no timeout scheduled and dismissed left unchanged.
        if (
                FeatureFlags.isAnalyticsEnabled()
                        &&
                        MediaStoreKeyValueStore
                                .getInstance()
                                .getValue(
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
        )
            MainThreadPoster.postDelayed(PopupController.this::notifyReady, 0x7d0);
        else {
            component.load();
            // Reset before scheduling so a flag left true by an earlier fired timeout cannot
            // swallow this load's first event.
            dismissed = false;
            // Example with loadDelayed(5000): an onReady at 1200 ms removes this post and reaches
            // the listener; if nothing arrives, sendMessage runs at 5000 ms, the listener gets its
            // message, and an onReady at 6000 ms is then dropped.
            handler.postDelayed(PopupController.this::sendMessage, delayMs);
        }
    }

    public void release() {
        component.release();
    }

    private void sendMessage() {
        // Goes through onMessage while dismissed is still false, so this fallback message itself
        // reaches the listener.
        if (forwardingCallback != null)
            forwardingCallback.onMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Set only after forwarding, so the next real event, not this message, is the one dropped.
        dismissed = true;
    }

    public void setCallback(EmptyListener adListener) {
        // Replaces the callback that sendMessage, notifyReady and stopAndResume use and registers
        // it on the request holder; adListener must not be null.
        forwardingCallback = new ForwardingCallback(component, adListener);
        component.getHolder().setListener(forwardingCallback);
    }

    private void notifyReady() {
        if (forwardingCallback != null) {
            forwardingCallback.onReady();
        }
    }

    /**
     * Builds a request from the context and url, creates the component and registers a
     * ForwardingCallback around adListener, which is also kept for the timeout and synthetic
     * callbacks.
     */
    public PopupController(Context context, String url, EmptyListener adListener) {
        AdComponentRequest builder = new AdComponentRequest();
        builder.setContext(context);
        builder.setUrl(url);
        component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder);
        component.addListener(forwardingCallback = new ForwardingCallback(component, adListener));
    }

    public PopupController(Context context, String url, ViewGroup viewGroup, EmptyListener adListener) {
        AdComponentRequest builder = new AdComponentRequest();
        builder.setContext(context);
        builder.setUrl(url);
        // Same as the three-argument constructor but also places the view group on the request.
        builder.setViewGroup(viewGroup);
        component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder);
        component.addListener(forwardingCallback = new ForwardingCallback(component, adListener));
    }

    public PopupController(AdComponentRequest builder) {
        // No listener is attached here; timeout and synthetic callbacks stay silent until
        // setCallback is called.
        this.component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder);
    }

    public PopupController(AdComponentRequest builder, EmptyListener adListener) {
        this.component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder);
        component.addListener(forwardingCallback = new ForwardingCallback(component, adListener));
    }


    private void stopAndResume() {
        // Forwards onStop then onResume, in that order, so the listener sees the popup stopped and
        // resumed.
        if (forwardingCallback != null) {
            forwardingCallback.onStop();
            forwardingCallback.onResume();
        }
    }

    // 延迟曝光
    public static void exposeDelayed(AdComponentRequest builder, int delayMs) {
        // Each call creates a new component from the request; with a positive delay it is created
        // and exposed after delayMs via MainThreadPoster, otherwise at once on the calling thread.
        if (delayMs > 0)
            MainThreadPoster.postDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder).onExpose();
            }, delayMs);
        else ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder).onExpose();
    }

    /**
     * Non-static inner class so it can reach the controller's handler and dismissed flag; each
     * event runs the base EmptyListener behavior first, then goes to the delegate, which must not
     * be null.
     */
    public class ForwardingCallback extends EmptyListener {

        private final AdComponent component;
        private final EmptyListener delegate;

        public ForwardingCallback(AdComponent component, EmptyListener delegate) {
            this.component = component;
            this.delegate = delegate;
        }

        @Override
        public void onInit() {
            super.onInit();
            delegate.onInit();
        }

        @Override
        public void onStop() {
            super.onStop();
            delegate.onStop();
        }

        @Override
        public void onError(AdErrorInfo financeAdError) {
            super.onError(financeAdError);
            delegate.onError(financeAdError);
        }

        @Override
        public void onPause() {
            super.onPause();
            delegate.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            delegate.onResume();
        }

        @Override
        public void onMessage(String message) {
            super.onMessage(message);
            // Any message, real or fallback, cancels the pending timeout first.
            handler.removeCallbacksAndMessages(null);
            // A message arriving after the timeout fired is swallowed once and the flag cleared,
            // so the listener does not get a second result for the same load.
            if (dismissed) {
                dismissed = false;
                return;
            }
            delegate.onMessage(message);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            delegate.onFinish();
        }

        @Override
        public void onLoad() {
            super.onLoad();
            delegate.onLoad();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            delegate.onCancel();
        }

        @Override
        public void onClose() {
            super.onClose();
            delegate.onClose();
        }

        @Override
        public void onReady() {
            super.onReady();
            // Cancels the timeout, so a ready that arrives before delayMs keeps the fallback
            // message from being sent.
            handler.removeCallbacksAndMessages(null);
            // After a fired timeout this late ready is dropped once, because the listener already
            // received the fallback message.
            if (dismissed) {
                dismissed = false;
                return;
            }
            delegate.onReady();
        }

        @Override
        public void onBack() {
            super.onBack();
            delegate.onBack();
        }
    }
}
