/*
 * Wraps ARouter navigation from string paths. navigate and navigateWithTransition share one flow:
 * an empty path returns at once, and a NavCallback sends lost routes to handleLost. An exception
 * posts a toast on the main thread. That toast shows the exception message when
 * FeatureFlags.isAnalyticsEnabled() is true, otherwise a fixed decoded text. trackLost sends a
 * Sensors Analytics event only when that same flag is false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterHelper {

    public static void navigateWithTransition(final String path, final Activity activity, int anim_enter, int anim_exit) {
        FeatureFlags.isAnalyticsEnabled();
        if (TextUtils.isEmpty(path)) {

            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(path))
                    .withTransition(anim_enter, anim_exit)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard card) {
                            super.onLost(card);
                            handleLost(card);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Taken before posting so the runnable holds the application context rather than the
            // activity.
            final Context finalContext = activity.getApplicationContext();
            if (FeatureFlags.isAnalyticsEnabled()) {
                // Toasts go through MainThreadPoster so they are shown on the main thread whatever
                // thread hit the exception.
                MainThreadPoster.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showCommonToast(finalContext, e.getMessage());
                    }
                });
            } else {
                MainThreadPoster.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showCommonToast(finalContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Always navigates to one fixed decoded route, carrying pageCoderId, a true flag and the given
     * path as extras. It has no callback, so lost routes are neither toasted nor tracked here.
     */
    public static void navigateWithParams(String path, String pageCoderId) {
        //封装而已
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageCoderId)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), path)
                .navigation();
    }
    public static void handleLost(Postcard card) {
        trackLost(card);
    }
    private static void trackLost(Postcard card) {
        Uri uri = card.getUri();
        // Postcards without a Uri are skipped, and no event is sent while the flag is true.
        if (!FeatureFlags.isAnalyticsEnabled() && uri != null) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as navigateWithTransition without the animation, using the given context directly
     * for the error toast.
     */
    public static void navigate(final String path, final Context context) {
        FeatureFlags.isAnalyticsEnabled();
        if (TextUtils.isEmpty(path)) {

            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(path))
                    .navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard card) {
                            super.onLost(card);
                            handleLost(card);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (FeatureFlags.isAnalyticsEnabled()) {
                MainThreadPoster.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showCommonToast(context, e.getMessage());
                    }
                });
            } else {
                MainThreadPoster.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }
    public static Fragment getFragment(String routePath) {
        // A route whose target is not a Fragment throws ClassCastException at this cast.
        return (Fragment) ARouter.getInstance().build(routePath).navigation();
    }
}
