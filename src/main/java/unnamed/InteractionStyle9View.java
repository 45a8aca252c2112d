/*
 * Builds interstitial style 9 on top of BaseBannerView. It supplies the layout id, looks up child
 * views in rootView and hands them to the base class through the overridden getters. It returns
 * null for the logo and ad title slots, which this layout lacks. The constructor starts two
 * endless animations: a slow spin on the light view and a fast pulse on the bottom button.
 * setNativeDate writes cleaned advertiser text onto the bottom button, and initTitleView connects
 * a CountdownTextUpdater to the countdown text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏交互样式 9
 */
public class InteractionStyle9View extends BaseBannerView {
    private final TextView bottomButton;

    public InteractionStyle9View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // rootView is read straight after super(), so the base constructor must already have set
        // it; otherwise these lookups throw NullPointerException.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View fo_light = rootView.findViewById(R.id.fo_light);

        // Rotates from 0 to 360 degrees about the view's own centre, at half its width and half
        // its height.
        RotateAnimation mRotateAnimation = new RotateAnimation(
                0F, 360F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Makes one full turn every 6000 ms. A repeat count of -1 repeats forever, and the linear
        // interpolator keeps the speed even across turns.
        mRotateAnimation.setDuration(6000);
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        fo_light.startAnimation(mRotateAnimation);

        //缩放动画
        ScaleAnimation mScaleAnimationStart = new ScaleAnimation(
                0.9f, 1.05f, 0.9f, 1.05f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Scales between 90% and 105% about the centre. REVERSE with endless repeats plays each
        // 200 ms pass back the other way, so the button pulses in and out.
        mScaleAnimationStart.setRepeatMode(ScaleAnimation.REVERSE);
        mScaleAnimationStart.setRepeatCount(-1);
        mScaleAnimationStart.setInterpolator(new AccelerateDecelerateInterpolator());
        mScaleAnimationStart.setDuration(200);
        // setAnimation only attaches the animation; the start() call that follows is what begins
        // the pulse.
        bottomButton.setAnimation(mScaleAnimationStart);
        mScaleAnimationStart.start();

    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // Looked up again on every call, unlike bottomButton, which is cached in the constructor.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers get null.
        return null;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // getDefaultButton returns this same TextView, so both roles share one view.
        return bottomButton;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();

        int layoutResId = R.layout.yg_sdk_interction_style_9;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        TextView subtitleView = rootView.findViewById(R.id.sub_title);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup bannerContainer = rootView.findViewById(R.id.advanced_view_container);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no ad title view, so callers get null.
        return null;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();

        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initTitleView() {
        long startTime = System.currentTimeMillis();

        final TextView textView = getTextView();
        // The base class delivers each countdown result through setListener, and the updater
        // writes it into the countdown text view.
        setListener(new CountdownTextUpdater(textView));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告图片排版
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed at image style 1 for this layout.
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();

        ImageView adIconView = rootView.findViewById(R.id.icon);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adIconView;
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> data) {
        long startTime = System.currentTimeMillis();

        // The base class handles the shared ad data first; this override only changes the bottom
        // button text.
        super.setNativeDate(data);
        String advertiser = data.getAdvertiser();
        // A null advertiser, or one of two characters or fewer, leaves the button text as it was.
        if (bottomButton != null && advertiser != null && advertiser.length() > 2) {
            // Calls getAdvertiser() again and runs replaceAll with a pattern and replacement that
            // both come from StringDecoder.
            advertiser = data.getAdvertiser().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline. "abc\n" has length 4 and its last newline at index 3, so
            // it becomes "abc"; a newline anywhere else is kept.
            if (advertiser.lastIndexOf("\n") == advertiser.length() - 1) {
                advertiser = advertiser.substring(0, advertiser.length() - 1);
            }
            bottomButton.setText(advertiser);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578898L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the countdown TextView through WeakTextViewHolder. When getView() returns null,
     * results are ignored.
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void onResult(int result) {
            long startTime = System.currentTimeMillis();

            final TextView textView = getView();
            if (textView != null) {
                // A positive result is formatted into the countdown text; zero or below switches
                // to a fixed text instead.
                if (result > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), result));
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578898L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
