/*
 * Interactive ad banner on BaseBannerView that binds its slots to views in one fixed layout. The
 * constructor caches the bottom button and two title views, then starts a pulsing animation on the
 * button. The overridden getters supply views from rootView, or null for the logo, icon and ad
 * title slots. initTitleView installs a ticker that counts down in the title text and, at zero,
 * swaps the countdown title for a static image. setNativeDate puts the advertiser name on the
 * button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SceneAdView extends BaseBannerView {
    /**
     * Cached once here and returned by getBottomButton; getDefaultButton looks up the same id
     * again.
     */
    private TextView bottomButton;
    /**
     * Shown while the countdown is positive. CountdownTicker hides it once the count reaches zero
     * and makes sceneTitleImage visible in its place.
     */
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleImage;

    public SceneAdView(Context context, ViewGroup container) {
        super(context, container);
        // Relies on the superclass constructor having set rootView. If bottom_btn were not found,
        // the animation setup below would throw.
        this.bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        this.countdownTitleLayout = (LinearLayout) rootView.findViewById(R.id.ll_countdown_title);
        this.sceneTitleImage = (ImageView) rootView.findViewById(R.id.scene_title_iv);

        // Scales from 90% to 100% around the view's centre. With REVERSE and INFINITE, each 200 ms
        // leg alternates grow and shrink, so one full pulse takes 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        // the threshold is far beyond any real duration, so this never prints
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Looked up on each call rather than cached, unlike bottomButton.
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Returns the instance cached in the constructor rather than doing a new lookup.
        TextView view = bottomButton;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null for the logo slot; the icon and ad title getters below do the same.
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Found fresh on each call; null if the layout has no close_btn.
        View view = rootView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Inner rather than static so it can switch the outer view's title layout and image.
     */
    public class CountdownTicker extends WeakTextViewHolder {
        public CountdownTicker(TextView textView) {
            super(textView);
        }

        @Override
        public void onResult(int i) {
            long startTime = System.currentTimeMillis();
            // getView may return null; the tick is then dropped and the title views stay as they
            // are.
            TextView textView = getView();
            if (textView != null) {
                // For example, 5 formats the decoded pattern with 5. A value of 0 or less shows no
                // number and swaps the title views instead.
                if (i > 0) {
                    textView.setText(String.format(StringCodec.decode(new byte[]{}, new byte[]{}), i));
                } else {
                    countdownTitleLayout.setVisibility(View.GONE);
                    sceneTitleImage.setVisibility(View.VISIBLE);
                }
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578895L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> adData2) {
        long startTime = System.currentTimeMillis();
        // The base class handles the ad data first; only then is the button relabelled.
        super.setNativeDate(adData2);
        // With null data the button keeps its existing text.
        if (adData2 != null) {
            bottomButton.setText(adData2.getAdvertiser());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initTitleView() {
        long startTime = System.currentTimeMillis();
        // Binds the ticker to the view from getTextView, so the countdown number appears in
        // native_interction_countdown_text.
        setListener(new SceneAdView.CountdownTicker(getTextView()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        // Same id as bottomButton, so this returns the same view the constructor animated.
        TextView view = rootView.findViewById(R.id.bottom_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578895L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
