/*
 * Binds a fourth interstitial layout with a pulsing bottom button. The constructor caches
 * R.id.bottom_btn in a final field and attaches a scaling animation to it. getDefaultButton
 * returns that field, and getBottomButton returns getDefaultButton's result, so both name one
 * view. The other getters look up views by id in rootView, except getLogoView, which returns null,
 * and getImageStyle, which is fixed at 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle8View extends BaseBannerView {
    /**
     * Final and set once in the constructor, so both button getters hand out the animated
     * instance.
     */
    private final TextView bottomButton;

    public InteractionStyle8View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // The layout must contain R.id.bottom_btn: unlike style 7 there is no null check, and
        // construction throws NullPointerException at setAnimation otherwise.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales from 0.9 to 1.05 around the center; at 200 ms per pass with REVERSE, one pulse
        // out and back takes 400 ms, a narrower range than style 7's 0.7 start.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);//动画重复模式
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());// 使用 AccelerateDecelerateInterpolator 插值器
        scaleAnimation.setDuration(200);//设置动画持续时间
        bottomButton.setAnimation(scaleAnimation);
        // start() makes the animation begin on the first frame the button is drawn.
        scaleAnimation.start();
    }

    @Override
    public View getCloseButton() {
        long select_time = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long select_time = System.currentTimeMillis();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    @NonNull
    @Override
    public View getBottomButton() {
        long select_time = System.currentTimeMillis();
        // Delegates to getDefaultButton, so both getters return the same cached view.
        TextView defaultButton = getDefaultButton();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public int getLayoutResId() {
        long select_time = System.currentTimeMillis();
        // Layout for this style; it must contain bottom_btn for construction to succeed.
        int layoutResId = R.layout.yg_sdk_interction_style_8;
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long select_time = System.currentTimeMillis();
        // The subtitle is the view with id sub_title.
        TextView subtitleView = rootView.findViewById(R.id.sub_title);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long select_time = System.currentTimeMillis();
        // Banner content goes into the view with id advanced_view_container.
        ViewGroup bannerContainer = rootView.findViewById(R.id.advanced_view_container);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleView() {
        long select_time = System.currentTimeMillis();
        // The title is the view with id title, the same id style 2 uses.
        TextView titleView = rootView.findViewById(R.id.title);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getTextView() {
        long select_time = System.currentTimeMillis();
        // The countdown view shares its id with styles 1 and 2.
        TextView countdownView = rootView.findViewById(R.id.native_interction_countdown_text);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578897L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public int getImageStyle() {
        long select_time = System.currentTimeMillis();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Image style is fixed at 1, as in styles 2 and 7.
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        long select_time = System.currentTimeMillis();
        // Returns the field set in the constructor rather than doing a fresh lookup.
        TextView defaultButton = bottomButton;
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ImageView getAdTagView() {
        long select_time = System.currentTimeMillis();
        // Uses R.id.ad_tag, not the native_interction_ad_tag id the other three styles look up.
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ImageView getAdIconView() {
        long select_time = System.currentTimeMillis();
        // The icon view is found by id icon.
        ImageView iconView = rootView.findViewById(R.id.icon);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578898L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }
}
