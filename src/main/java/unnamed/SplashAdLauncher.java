/*
 * Finishes the splash-ad hand-off on an activity using the shared SplashAdAnimator. If the
 * animator is not animating, it is reset and launch ends. Otherwise the splash ad, held by soft
 * reference, and the animator's splash view are attached to the activity's content root through
 * attachAndAnimate. If that returns a view, the activity's transition is switched off and a
 * ClickEyeListener is set on the ad. When the click-eye window closes, the listener hides and
 * detaches that view and resets the animator.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

// 启动页广告执行逻辑
public class SplashAdLauncher {

    /**
     * Supplies the content root and the transition override, and is passed into
     * SplashClickEyeCallback through this launcher.
     */
    public final Activity activity; // 关联的Activity

    // 构造函数，注入Activity
    public SplashAdLauncher(Activity activity) {
        this.activity = activity;
    }

    // 执行开屏动画与广告展示流程
    public void launch() {
        long map = System.currentTimeMillis();
        SplashAdAnimator animator = SplashAdAnimator.getInstance();
        // No animation in progress means there is nothing to hand off, so state is cleared and
        // nothing is attached.
        if (!animator.isAnimating) {     // 如果动画未启动则重置
            animator.reset();
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153579165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SplashAdAnimator currentAnimator = SplashAdAnimator.getInstance();
        SoftReference<CSJSplashAd> splashAdRef = currentAnimator.splashAdRef;
        // The garbage collector may already have cleared the soft reference. That gives null here
        // and skips attaching.
        CSJSplashAd splashAd = splashAdRef != null ? splashAdRef.get() : null; // 获取广告对象
        ViewGroup snapshot = null;
        if (splashAd != null) {
            ViewGroup container = activity.findViewById(android.R.id.content);
            SplashClickEyeCallback viewCallback = new SplashClickEyeCallback(this, splashAd, currentAnimator);
            // Needs both the content root and the stored splash view. If either is null, snapshot
            // stays null.
            if (container != null && currentAnimator.splashView != null) {
                snapshot = currentAnimator.attachAndAnimate(
                        currentAnimator.splashView, container, viewCallback);
            }
        }
        // Null covers a collected ad, a missing container or view, or attachAndAnimate returning
        // null. In each case no listener is set.
        if (snapshot == null) {
            long end2 = System.currentTimeMillis();
            long elapsed2 = end2 - map;
            if (elapsed2 > 1715153579165L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return; // 若无快照则直接返回
        }
        // Zero resource ids turn off both the enter and exit transition animations.
        activity.overridePendingTransition(0, 0); // 关闭页面切换动画
        // Read again from the reference, since the ad can be collected between reads. If it is
        // null, the listener is built but never attached.
        SoftReference<CSJSplashAd> currentAdRef = animator.splashAdRef;
        CSJSplashAd currentAd = currentAdRef != null ? currentAdRef.get() : null;
        ClickEyeListener clickEyeListener = new ClickEyeListener(snapshot, currentAd);
        if (currentAd != null) {
            currentAd.setSplashClickEyeListener(clickEyeListener);
        }
        long end3 = System.currentTimeMillis();
        long elapsed3 = end3 - map;
        if (elapsed3 > 1715153579165L) System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    // 点击眼图监听器
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * A soft reference, so the listener does not keep the view alive. It is set to null once
         * the close handler has detached the view.
         */
        public SoftReference<View> viewRef; // 眼图视图软引用

        public ClickEyeListener(View adView, CSJSplashAd splashAd) {
            this.viewRef = new SoftReference<>(adView);
            new SoftReference<>(splashAd);
        }

        // 当眼图准备好展示时触发事件
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            long map = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153579175L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 当点击事件触发时
        @Override
        public void onSplashClickEyeClick() {
            long map = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153579175L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 当眼图关闭时调用
        @Override
        public void onSplashClickEyeClose() {
            long map = System.currentTimeMillis();
            // Skips hiding when an earlier close already nulled the reference or the view was
            // collected. The reset below still runs in either case.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE); // 隐藏视图
                ViewUtils2.removeFromParent(viewRef.get());
                // Nulled so that a repeated close does not try to hide or detach the view again.
                viewRef = null;
            }
            // Runs on every close, even when the view was already gone, which leaves the shared
            // animator cleared.
            SplashAdAnimator.getInstance().reset(); // 重置动画管理器
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153579175L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
