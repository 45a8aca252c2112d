/*
 * Waits for a splash animation to end, then shows the splash ad's click-eye view inside the host
 * activity's content view and resets the animator. The start of the animation is ignored.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告点睛回调
 */
public class SplashClickEyeCallback implements SplashAdAnimator.AnimationListener {

    public final SplashAdLauncher host;
    public final CSJSplashAd splashAd;
    public final SplashAdAnimator listener;

    public SplashClickEyeCallback(SplashAdLauncher host, CSJSplashAd splashAd, 
                           SplashAdAnimator listener) {
        this.host = host;
        this.splashAd = splashAd;
        this.listener = listener;
    }

    @Override
    public void onStart(int duration) {
        // 无需处理
    }

    @Override
    public void onEnd() {
        // android.R.id.content is the activity's root content container, so host.activity must
        // already have its content set.
        splashAd.showSplashClickEyeView((ViewGroup) host.activity
                .findViewById(android.R.id.content));
        listener.reset();
    }
}
