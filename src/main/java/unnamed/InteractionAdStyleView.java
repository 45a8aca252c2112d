/*
 * Builds one interstitial ad style on top of BaseBannerView. The constructor starts a continuous
 * rotation on the light background view and a pulsing scale on the ad button. The overridden hooks
 * then hand the base class the views it needs, each looked up by id in rootView; the logo and
 * title hooks return null, so this style offers neither view. The adButton field is filled once in
 * the constructor and shared by getBottomButton, getDefaultButton and setNativeDate, which writes
 * the advertiser text onto it. initTitleView connects the countdown TextView to a
 * CountdownTextUpdater so countdown results appear as formatted text.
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

public class InteractionAdStyleView extends BaseBannerView {
    /**
     * Call-to-action text view from R.id.ad_btn; it is null when the layout has no such view,
     * which is why the constructor and setNativeDate check it.
     */
    private TextView adButton;

    public InteractionAdStyleView(Context context, ViewGroup viewGroup) {
        // The lookups below read rootView right after super returns, so they rely on the base
        // constructor having set it.
        super(context, viewGroup);

        View findViewById = rootView.findViewById(R.id.light_bg);
        if (findViewById != null) {
            // Type 1 is Animation.RELATIVE_TO_SELF, so with the 0.5f pivots the view turns around
            // its own centre, one full 0-to-360 turn every 3000 ms; when light_bg is absent no
            // animation is started.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000); // 设置动画持续时间
            rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置重复次数
            rotateAnimation.setInterpolator(new LinearInterpolator()); // 设置匀速插值器
            findViewById.startAnimation(rotateAnimation); // 开始动画
        }

        adButton = (TextView) rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            float pivotX = 0.5f; // 变化中心的X坐标（中心点）
            float pivotY = 0.5f; // 变化中心的Y坐标（中心点）
            // Scales from 70% to 105% around the centre; with the REVERSE and INFINITE settings
            // below it grows for 200 ms and then shrinks for 200 ms, a 400 ms pulse that never
            // stops.
            ScaleAnimation animation = new ScaleAnimation(
                    0.7f, 1.05f, // 水平方向的起始和结束比例
                    0.7f, 1.05f, // 垂直方向的起始和结束比例
                    Animation.RELATIVE_TO_SELF,
                    pivotX,
                    Animation.RELATIVE_TO_SELF,
                    pivotY
            );
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);

            // setAnimation only attaches the animation to the view and start() marks it to begin,
            // so it actually runs when the view is next drawn.
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null when the layout has no close_btn view.
        View findViewById = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Returns the same adButton instance cached by the constructor as getDefaultButton, not a
        // fresh lookup.
        TextView currentTimeMillis = this.adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentTimeMillis;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // This view is also the target of the CountdownTextUpdater installed by initTitleView.
        TextView textView = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initTitleView() {
        long startTime = System.currentTimeMillis();
        // onResult checks getView() for null, so a layout without countdown_tv does not break the
        // text update.
        setListener(new CountdownTextUpdater(getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> provider) {
        long startTime = System.currentTimeMillis();
        // super runs first, so the button text set below is applied after whatever the base class
        // does with the same provider.
        super.setNativeDate(provider);
        String advertiser = provider.getAdvertiser();
        // A null advertiser, or one of 2 characters or fewer, leaves the button text unchanged.
        if (adButton != null && advertiser != null && advertiser.length() > 2) {
            String replaceAll = provider.getAdvertiser().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After the replacement, one trailing newline is removed: for "Get it\n" (length 7)
            // lastIndexOf returns 6, which equals 7 - 1, so substring(0, 6) leaves "Get it". Only
            // a single final newline is dropped.
            if (replaceAll.lastIndexOf("\n") == replaceAll.length() - 1) {
                replaceAll = replaceAll.substring(0, replaceAll.length() - 1);
            }
            adButton.setText(replaceAll);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578897L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder for the countdown TextView; its onResult writes each countdown value into that view.
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {
        public CountdownTextUpdater(TextView view) {
            super(view);
        }

        /**
         * Formats the countdown value i into an HTML template with String.format and renders it
         * through Html.fromHtml; when getView() returns null no text is set.
         */
        @Override
        public void onResult(int i) {
            long startTime = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i))));
            }
            // Negative values hide the view after its text was set; for example i = -1 ends the
            // display, while i = 0 is still shown.
            if (i < 0) {
                ViewUtils.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
