/*
 * Static helpers for view animations. The methods that return an AnimationSet only build a tween
 * set, which the caller must start on a view. shake, animateHeight and rotateAndFadeIn start their
 * animations on the given view themselves. animateHeight drives the layout height through a
 * ValueAnimator, rotateAndFadeIn chains three ObjectAnimators in an AnimatorSet, and
 * makeSharedElementBundle builds activity options for a shared-element scene transition.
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

public class ViewAnimations {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Interpolator for the first phase of rotateAndFadeIn.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 overshoots further than the default tension of 2. Both second-phase animators in
     * rotateAndFadeIn share this instance.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     * Always throws, so the class is usable only through its static methods.
     */
    public ViewAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null view yields an empty pair array, which still produces a scene-transition options
     * bundle, but with no shared element. The bundle is the Bundle form of ActivityOptionsCompat
     * and is passed when starting an activity.
     */
    public static Bundle makeSharedElementBundle(Activity activity, View view, String name) {
        List<Pair<View, String>> params = new ArrayList<>();
        if (view != null) {
            params.add(Pair.create(view, name));
        }
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                params.toArray(new Pair[params.size()]));
        return compat.toBundle();
    }

    /**
     * Moves the view 5 px to the left and back. With repeat count 3 and REVERSE, the 100 ms run
     * plays four times (0 to -5, -5 to 0, 0 to -5, -5 to 0). That takes 400 ms in total and ends
     * where it started.
     */
    public static void shake(View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        OvershootInterpolator interpolator = new OvershootInterpolator();
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(100);
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }

    /**
     * Steps an int from 1 to 100 and maps each value to a height between the height at call time
     * and toHeight. Example: with a start height of 200 and toHeight 600, value 50 gives factor
     * 0.5 and height 400. The first value gives factor 0.01 (height 204) and the last gives 1.0
     * (height 600). The view must have layout params, and its height is read once, so a view not
     * yet laid out starts from 0.
     */
    public static void animateHeight(final View view, int toHeight, long duration,
                                     Animator.AnimatorListener listener) {
        final int start = 1;
        final int end = 100;
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        final int startHeight = view.getHeight();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int rawValue = (int) animation.getAnimatedValue();
                float factor = rawValue / (float) end;
                IntEvaluator intEvaluator = new IntEvaluator();
                view.getLayoutParams().height = intEvaluator.evaluate(factor, startHeight, toHeight);
                // Setting the layout params field alone does not resize the view. requestLayout
                // makes the new height take effect.
                view.requestLayout();
            }
        });
        // The listener is optional, and null skips it.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
    }

    /**
     * Moves the view from one of its own heights below its place up to its place in 250 ms. The
     * set is returned unstarted.
     */
    public static AnimationSet slideUp(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(250);
        animationSet.addAnimation(animation);
        return animationSet;
    }


    /**
     * Scales from half size to full size around the view's center over 3 s with a bounce. The
     * scale is set to hold its end state (fillAfter) and not its start state (fillBefore). Only
     * the scale is added to the set.
     */
    public static AnimationSet scaleBounceIn(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        Animation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final int duration = 3000;
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        BounceInterpolator interpolator = new BounceInterpolator();
        scaleAnimation.setInterpolator(interpolator);
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }

    /**
     * animator1 plays first, going from 0 to 360 over 250 ms with acceleration. Then animator2 and
     * animator3 run together, each going from 0.2 to 1 over 250 ms with overshoot, for about 500
     * ms in all. Each animator targets a property of textView named by a decoded string. The
     * listener is attached only to animator3, so its callbacks follow the second phase.
     */
    public static void rotateAndFadeIn(TextView textView, AnimatorListenerAdapter animatorListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, 360f).setDuration(250);
        animator1.setInterpolator(accelerateInterpolator);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f)
                .setDuration(250);
        animator2.setInterpolator(overshootInterpolator);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f)
                .setDuration(250);
        animator3.setInterpolator(overshootInterpolator);
        animator3.addListener(animatorListener);
        animatorSet.play(animator2).with(animator3).after(animator1);
        animatorSet.start();
    }

    /**
     * Fades out in 100 ms while shrinking to 80% around the center in 150 ms, so the view is fully
     * transparent for the last 50 ms of the shrink. The overshoot interpolator is set on the whole
     * set, which is returned unstarted.
     */
    public static AnimationSet fadeScaleOut(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        animation1.setDuration(100);
        scaleAnimation.setDuration(150);

        animationSet.addAnimation(animation1);
        animationSet.addAnimation(scaleAnimation);
        OvershootInterpolator interpolator = new OvershootInterpolator();
        animationSet.setInterpolator(interpolator);
        return animationSet;
    }

    /**
     * Mirror of slideUp: moves the view from its place down by one of its own heights in 250 ms.
     */
    public static AnimationSet slideDown(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f);
        animation.setDuration(250);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    /**
     * Reverse of fadeScaleOut with a bounce. The view fades in over 100 ms while growing from 80%
     * to full size around its center over 150 ms.
     */
    public static AnimationSet fadeScaleIn(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation animation1 = new AlphaAnimation(0.0f, 1f);

        Animation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        animation1.setDuration(100);
        scaleAnimation.setDuration(150);

        animationSet.addAnimation(animation1);
        animationSet.addAnimation(scaleAnimation);
        BounceInterpolator interpolator = new BounceInterpolator();
        animationSet.setInterpolator(interpolator);
        return animationSet;
    }

}
