/*
 * Loads a CSJ splash ad through the SDK, fills the shared SplashAdAnimator's fields by hand as if
 * a splash were mid-animation, then launches the main screen and advances the main looper's
 * virtual clock. The first test checks that the splash view's wrapper sits inside the main
 * activity's content, that the animator dropped its ad reference, and that six seconds later the
 * wrapper is hidden and detached. The second clears the animator first and checks that the content
 * keeps its single child.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvetor.jieya.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.SoftReference;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: a CSJ splash that closed into its click-eye window is moved over the main screen by SplashAdLauncher. */
@RunWith(RobolectricTestRunner.class)
public class SplashClickEyeTest {

    /**
     * Initialises and starts the SDK, asks for a splash with a 3000 ms timeout and returns the ad
     * handed to onSplashRenderSuccess, or null if no render arrived.
     */
    private static CSJSplashAd loadSplash(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() { });
        // A one-element array lets the anonymous listener store the ad, since a local it captures
        // must be effectively final.
        CSJSplashAd[] loaded = new CSJSplashAd[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("887001").build();
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                loaded[0] = ad;
            }
        }, 3000);
        // Running the main looper's queued tasks delivers the listener callback before the slot is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return loaded[0];
    }

    @Test
    public void mainScreenTakesOverTheClickEyeWindow() {
        CSJSplashAd ad = loadSplash(RuntimeEnvironment.getApplication());
        assertNotNull(ad);
        SplashAdAnimator animator = SplashAdAnimator.getInstance();
        // These three fields are set directly, with no real splash close, to stand for a splash
        // caught in its click-eye animation.
        animator.isAnimating = true;
        animator.splashAdRef = new SoftReference<>(ad);
        animator.splashView = ad.getSplashView();
        View splashView = animator.splashView;

        Activity main = StartApp.launch();
        // Two seconds of virtual time let the launch and the animation's end run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup wrapper = (ViewGroup) splashView.getParent();
        assertSame(content, wrapper.getParent());
        // the animation's end showed the SDK's click-eye view in the content and cleared the animator
        assertTrue(content.getChildCount() >= 3);
        assertNull(animator.splashAdRef);

        // Six more seconds pass before the wrapper is expected to be gone from the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, wrapper.getVisibility());
        assertNull(wrapper.getParent());
    }

    @Test
    public void mainScreenWithoutSplashAdKeepsItsContent() {
        // The animator is a singleton shared by both tests, so it is reset and its flag cleared,
        // or leftover state could feed a splash into this launch.
        SplashAdAnimator.getInstance().reset();
        SplashAdAnimator.getInstance().isAnimating = false;
        Activity main = StartApp.launch();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
