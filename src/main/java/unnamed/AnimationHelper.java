/*
 * Static factory and helper methods for the short UI animations used by the app. Some return
 * view-animation AnimationSets (slides, fades, scale pops) for the caller to start. Others start
 * property animators on a given view right away (a three-part text animation, a horizontal shake,
 * a height change). The last one builds the options Bundle for a shared-element Activity
 * transition. The class keeps no state apart from shared interpolator instances.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {
    /**
     * Not instantiable
     */
    public AnimationHelper() {
        // Every member is static, so creating an instance is rejected with an exception.
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Private attributes
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 makes the overshoot past the end value stronger than the default interpolator's.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     *下滑动画
     * @param ctx 上下文
     * @return 动画集
     */
    public static AnimationSet createSlideDownAnimation(Context ctx) {
        long start_localVar = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(ctx, null);

        // Y goes from 0 to 1 times the view's own height, so the view moves down by its full
        // height over 250 ms.
        Animation slideDownAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        slideDownAnimation.setDuration(250);
        set.addAnimation(slideDownAnimation);
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * 底部动画，上升
     * @param ctx
     * @return
     */
    public static AnimationSet createSlideUpAnimation(Context ctx) {
        long start_localVar = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(ctx, null);

        // The reverse of the slide-down animation: it starts one view height below and ends at the
        // view's own position.
        Animation slideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideUpAnimation.setDuration(250);
        set.addAnimation(slideUpAnimation);
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * 跳动并缩放的动画
     * @param ctx
     * @return
     */
    public static AnimationSet createBounceScaleAnimation(Context ctx) {
        long start_localVar = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(ctx, null);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Scales from half size to full size about the view's centre (pivot 0.5, 0.5 relative to
        // itself).
        Animation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        long duration = 3000;
        scale.setDuration(duration);
        // 动画结束后，保存动画的最后状态
        scale.setFillAfter(true);
        // 动画开始前不保存动画的第一帧状态
        scale.setFillBefore(false);
        // With the bounce interpolator the scale reaches full size and then rebounds a few times
        // within the 3000 ms.
        scale.setInterpolator(new BounceInterpolator());
        set.addAnimation(scale);
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     *三段属性动画：先播放第一段，之后两段同时播放
     * @param view 动画视图
     * @param listener 动画监听
     */
    public static void playTextAnimation(TextView view, AnimatorListenerAdapter listener) {
        long start_localVar = System.currentTimeMillis();
        AnimatorSet propertyAnimator = new AnimatorSet();

        // Lead animator: the property goes from 0 to 360 over 250 ms with acceleration, and it
        // must finish before the other two start.
        ObjectAnimator leadAnimator = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0, 360);
        leadAnimator.setDuration(250);
        leadAnimator.setInterpolator(accelerateInterpolator);

        // Both later animators run the property from 0.2 to 1 with the shared overshoot
        // interpolator, so it passes 1 briefly before settling.
        ObjectAnimator popAnimator = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), .2f, 1);
        popAnimator.setDuration(250);
        popAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator finalPopAnimator = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, new byte[]{}), .2f, 1);
        finalPopAnimator.setDuration(250);
        finalPopAnimator.setInterpolator(overshootInterpolator);
        // The listener is attached only to the last animator, so its end callback fires once the
        // whole 500 ms sequence (250 ms lead plus 250 ms pair) is over.
        finalPopAnimator.addListener(listener);

        // Plays popAnimator and finalPopAnimator together, and both after leadAnimator.
        propertyAnimator.play(popAnimator).with(finalPopAnimator).after(leadAnimator);

        propertyAnimator.start();
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *淡出动画，变成缩小
     * @param ctx
     * @return
     */
    public static AnimationSet createFadeOutAnimation(Context ctx) {
        long start_localVar = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(ctx, null);

        // Opacity drops to zero in 100 ms while the scale shrinks to 80% about the centre over 150
        // ms, so the view is already invisible during the last 50 ms of shrinking.
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        Animation scaleDown = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        fadeOut.setDuration(100);
        scaleDown.setDuration(150);

        set.addAnimation(fadeOut);
        set.addAnimation(scaleDown);
        // The overshoot interpolator is set on the set rather than on each child animation.
        set.setInterpolator(new OvershootInterpolator());
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    /**
     *渐入动画，变成放大
     * @param ctx
     * @return
     */
    public static AnimationSet createFadeInScaleAnimation(Context ctx) {
        long start_localVar = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(ctx, null);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Mirror of the fade-out: opacity goes from 0 to 1 in 100 ms while the view grows from 80%
        // to full size over 150 ms.
        Animation scaleUp = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        fadeIn.setDuration(100);
        scaleUp.setDuration(150);

        set.addAnimation(fadeIn);
        set.addAnimation(scaleUp);
        set.setInterpolator(new BounceInterpolator());
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     *抖动动画
     * @param view
     */
    public static void shakeView(View view) {
        long start_localVar = System.currentTimeMillis();
        // Moves the view 5 px to the left and, in REVERSE mode, back again.
        TranslateAnimation translate = new TranslateAnimation(0, -5, 0, 0);
        translate.setInterpolator(new OvershootInterpolator());
        translate.setDuration(100);
        // Three repeats mean four 100 ms passes (left, back, left, back), about 400 ms in all,
        // ending at the original position.
        translate.setRepeatCount(3);
        translate.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translate);
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *
     * 高度变化动画
     * @param view
     * @param endValue
     * @param time
     * @param listener
     */
    public static void animateHeight(final View view, final int endValue, long time, Animator.AnimatorListener listener) {
        long start_localVar = System.currentTimeMillis();
        // The start height is read once, when the method is called, so the view must already be
        // laid out for it to be meaningful.
        final int startHeight = view.getHeight();
        // Drives a percentage from 1 to 100, which the listener maps onto the height range; the
        // first frame is therefore already 1% of the way.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long start_localVar = System.currentTimeMillis();
                // Example: start 200, end 400, animated value 50 gives fraction 0.5, and
                // IntEvaluator returns 200 + 0.5 × 200 = 300.
                float fraction = (Integer) animation.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writes the height straight into the existing layout params, so the view must
                // have layout params; requestLayout makes the change take effect.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, endValue);
                view.requestLayout();
                {
                    long consume_localVar = System.currentTimeMillis() - start_localVar;
                    if (consume_localVar > 1715153579199L)
                        System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener is optional; a null one is simply not added.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(time).start();
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *运行转移的动画
     * @param activity 转移动画活动
     * @param name 转移动画名
     * @param columnImageView 目标视图
     * @return 动画Bundle
     */
    public static Bundle createTransitionBundle(Activity activity, View columnImageView, String name) {
        long start_localVar = System.currentTimeMillis();
        /** 让Activity拥有动画效果 */
        List<Pair<View, String>> pairs = new ArrayList<>();
        // With a null view no shared element is added, and the options are built for a scene
        // transition without shared elements.
        if (columnImageView != null)
            pairs.add(Pair.create(columnImageView, name));
        // The returned Bundle is meant to be passed with the Intent when starting the next
        // Activity, so that the view named by name is animated across.
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairs.toArray(new Pair[pairs.size()]));
        Bundle bundle = transitionActivityOptions.toBundle();
        {
            long consume_localVar = System.currentTimeMillis() - start_localVar;
            if (consume_localVar > 1715153579199L)
                System.out.println(consume_localVar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }
}
