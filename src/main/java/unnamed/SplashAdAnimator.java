/*
 * Moves a splash ad view from its place on screen into a small box in a corner of a container,
 * using one shared instance that holds the box size, margins, side and duration. attachAndAnimate
 * moves the view into the container at full size and animates it shrinking toward the box. When
 * the animation ends, it puts the view inside a wrapper FrameLayout placed by translation. The
 * listener hears onStart and then onEnd, and reset drops the held view and ad reference.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdAnimator {
    /**
     * The field is volatile so that the double-checked locking in getInstance never gives another
     * thread a partly built object.
     */
    public static volatile SplashAdAnimator instance;

    public View splashView;
    public SoftReference<CSJSplashAd> splashAdRef;
    public int screenWidth;
    public int screenHeight;
    public int[] screenLocation = new int[2];
    public boolean isAnimating = false;
    public int sideMargin;
    public int bottomMargin;
    public int alignment;

    /**
     * These are the box size in pixels. Left at 0, the scales come out as 0 and the wrapper has no
     * size.
     */
    public int adWidth;
    public int adHeight;
    public int animationDuration;

    /**
     * Sets the defaults: margins of 16 dp and 100 dp converted to pixels through
     * ViewUtils2.dpToPx, alignment 1 (right side) and 300 ms.
     */
    public SplashAdAnimator() {
        Application application = AppBootstrap2.getApp();
        sideMargin = ViewUtils2.dpToPx(application, 16.0F);
        bottomMargin = ViewUtils2.dpToPx(application, 100.0F);
        alignment = 1;
        animationDuration = 300;
    }

    public static SplashAdAnimator getInstance() {
        long ts = System.currentTimeMillis();

        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                if (instance == null) {
                    instance = new SplashAdAnimator();
                }
            }
        }

        SplashAdAnimator result = instance;
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153579176L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Clears only the view and the ad reference, so sizes, margins and alignment stay on the
     * shared instance.
     */
    public void reset() {
        long ts = System.currentTimeMillis();

        splashAdRef = null;

        splashView = null;

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153579176L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup attachAndAnimate(View adView, ViewGroup container, AnimationListener listener) {
        long ts = System.currentTimeMillis();

        if (adView == null || container == null) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1715153579176L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The ad view's screen position is taken before the view is moved, because the end
        // callback needs it to place the wrapper.
        int[] location = new int[2];

        adView.getLocationOnScreen(location);

        Context context = container.getContext();
        int w = adView.getWidth();
        int h = adView.getHeight();

        int width = container.getWidth();
        int height = container.getHeight();

        // A container that has not been laid out reports 0, and screenWidth and screenHeight are
        // used instead, which are also 0 unless set.
        if (width == 0) {
            width = screenWidth;
        }
        if (height == 0) {
            height = screenHeight;
        }

        // For example, a view 1080 wide going into a box 270 wide gets a scale of 0.25, while a
        // view width or height of 0 makes the division infinite or NaN.
        float scaleX = adWidth / (float) w;
        float scaleY = adHeight / (float) h;

        // Alignment 0 places the box sideMargin from the left, and any other value places it
        // sideMargin from the right. For example, width 1080, margin 48 and adWidth 270 give x =
        // 762, and y = 1920 - 300 - 480 = 1140.
        float x = alignment == 0 ? sideMargin : (width - sideMargin - adWidth);
        float y = height - bottomMargin - adHeight;

        ViewUtils2.removeFromParent(adView);

        container.addView(adView, new FrameLayout.LayoutParams(w, h));

        FrameLayout wrapper = new FrameLayout(context);

        // Setting the pivot at the top-left corner keeps that corner where x and y put it while
        // the view shrinks.
        adView.setPivotX(0);
        adView.setPivotY(0);

        ViewPropertyAnimator animator = adView.animate();

        // A tension of 0 removes the overshoot and leaves an ease-out curve.
        animator.scaleX(scaleX).scaleY(scaleY)
                .x(x).y(y)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long ts = System.currentTimeMillis();

                        if (listener != null) {
                            listener.onStart(animationDuration);
                        }

                        long elapsed = System.currentTimeMillis() - ts;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long ts = System.currentTimeMillis();

                        // The shrunk view is taken out and its transforms are undone, so from here
                        // on the wrapper decides its size and position.
                        ViewUtils2.removeFromParent(adView);

                        adView.setScaleX(1);
                        adView.setScaleY(1);
                        adView.setX(0);
                        adView.setY(0);

                        int[] containerLocation = new int[2];
                        container.getLocationOnScreen(containerLocation);

                        // The target is converted into container coordinates and then offset by
                        // the view's original screen position. For example, x 762 with the
                        // container and the original view both at 0 gives a translation of 762.
                        float dx = x - containerLocation[0];
                        float dy = y - containerLocation[1];

                        float finalX = dx + location[0];
                        float finalY = dy + location[1];


                        // -1 is MATCH_PARENT, so the view fills the adWidth by adHeight wrapper.
                        wrapper.addView(adView, -1, -1);

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);

                        container.addView(wrapper, layoutParams);

                        wrapper.setTranslationX(finalX);
                        wrapper.setTranslationY(finalY);


                        if (listener != null) {
                            listener.onEnd();
                        }

                        long elapsed = System.currentTimeMillis() - ts;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long ts = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - ts;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long ts = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - ts;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153579176L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // The wrapper is returned before the animation runs, so the caller receives an empty
        // wrapper that is added to the container only at the end.
        return wrapper;
    }

    /**
     * onStart receives the duration in milliseconds as the animation begins, and onEnd follows
     * once the wrapper holds the view and has been positioned.
     */
    public interface AnimationListener {
        void onEnd();

        void onStart(int duration);
    }
}
