package unnamed;

import android.content.Context;

/**
 * The bidding source's initializer (GdtAppDelegate delegates to it): initialized once with the
 * app's context, it reports success to the callback, whether the callback was set before or after.
 */
public class RemoteFlagChecker implements SdkInitializer {
    private Context context;
    private SuccessCallback<Boolean> callback;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        notifyReady();
    }

    @Override
    public void setInitCallback(SuccessCallback<Boolean> callback) {
        this.callback = callback;
        notifyReady();
    }

    private void notifyReady() {
        if (context != null && callback != null) {
            SuccessCallback<Boolean> cb = callback;
            callback = null;
            cb.onSuccess(true);
        }
    }
}
