/*
 * Handles SplashAdAnimator's callbacks for one CSJ splash ad. Nothing happens on start. At the
 * end, the ad's click-eye view is shown in the handler's container, and then the shared animator
 * is reset. Both fields are set once in the constructor and read only in onEnd.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdShower implements SplashAdAnimator.AnimationListener {
    public final TtSplashAdLoader.SplashClickEyeHandler listener;

    public final CSJSplashAd splashAd;

    public SplashAdShower(TtSplashAdLoader.SplashClickEyeHandler listener, CSJSplashAd splashAd) {
        this.listener = listener;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int duration) {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579140L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();

        // Reads listener.container when the animation ends, so the handler must be non-null by
        // then or this throws NullPointerException.
        splashAd.showSplashClickEyeView(listener.container);
        // The shared animator is reset only after the click-eye view has been given its container.
        SplashAdAnimator.getInstance().reset();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579140L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
