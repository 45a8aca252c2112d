/*
 * Binds a third interstitial layout, with a pulsing call-to-action button, a spinning background
 * light and a countdown. The constructor starts both animations once and caches the ad button in a
 * field, which getBottomButton returns. getDefaultButton, getAdTitleView and getLogoView return
 * null for this layout. initTitleView installs a CountdownUpdater on the countdown view through
 * setListener; the updater rewrites the text on each onResult call and hides the view once the
 * seconds turn negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle7View extends BaseBannerView {


    /**
     * Set once in the constructor from R.id.ad_btn and returned by getBottomButton; when it is
     * null, no animation is attached.
     */
    private TextView adButton;

    public InteractionStyle7View(Context context, ViewGroup parent) {
        // rootView is read right after the super call, so it must already be set by then.
        super(context, parent);
        View view = rootView.findViewById(R.id.light_bg);
        if (view != null) {
            // A full 0–360° turn around the view's center every 3000 ms; repeat count -1 with a
            // linear interpolator gives a steady, endless spin with no easing at the wrap-around.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotateAnimation);
        }

        // Cached here so getBottomButton returns the same animated instance.
        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.7f,    // X轴初始缩放系数（0.7倍）
                    1.05f,   // X轴结束缩放系数（1.05倍）
                    0.7f,    // Y轴初始缩放系数
                    1.05f,   // Y轴结束缩放系数
                    Animation.RELATIVE_TO_SELF,  // Pivot point类型
                    0.5f,    // X轴相对缩放中心（0.5表示中心点）
                    Animation.RELATIVE_TO_SELF,  // Pivot point类型
                    0.5f     // Y轴相对缩放中心
            );

            scaleAnimation.setRepeatMode(Animation.REVERSE); // 正反切换（放大后恢复）
            scaleAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each pass from 0.7 to 1.05 takes 200 ms and REVERSE plays it back, so one
            // grow-and-shrink cycle lasts 400 ms.
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            // start() makes the attached animation begin on the first frame the button is drawn.
            scaleAnimation.start();
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View findViewById = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Returns the button cached by the constructor instead of looking it up again.
        TextView textView = adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // Layout for this style; the light_bg and ad_btn ids used by the constructor must be in it
        // for the animations to run.
        int layoutResId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public void initTitleView() {
        long startTime = System.currentTimeMillis();
        // getTextView is called once here, so the updater keeps whichever countdown view exists at
        // this moment.
        setListener(new CountdownUpdater(getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle is the view with id ad_des.
        TextView textView = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container here is banner_container, not the inner variant used by style 2.
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no title view, so callers receive null.
        return null;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Countdown view that initTitleView hands to CountdownUpdater.
        TextView textView = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Image style is fixed at 1, as in styles 2 and 8.
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No default button here; the ad button is reachable only through getBottomButton.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Writes the remaining seconds into the countdown view it was given; onResult checks getView
     * for null before writing.
     */
    public static class CountdownUpdater extends WeakTextViewHolder {

        public CountdownUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void onResult(int remainingSeconds) {
            long startTime = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                // The decoded string is the String.format pattern, with the seconds as its only
                // argument, and the result is parsed as HTML so any markup in it is rendered.
                String formatText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String displayText = String.format(formatText, remainingSeconds);
                textView.setText(Html.fromHtml(displayText));
            }
            // Negative seconds hide the view, while zero still shows it; the text is set first, so
            // at -1 the view gets the formatted text and is then hidden.
            if (remainingSeconds < 0) {
                ViewUtils.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578897L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
