/*
 * Backs a native interstitial with the yg_sdk_interction_style_11 layout. It hands the base banner
 * view its close button, subtitle, countdown text, container and ad tag, and returns null for the
 * logo, title and icon, which this layout lacks. The bottom button pulses in an endless scale
 * animation and shows the advertiser's name once ad data arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生插屏
 */
public class InteractionStyle11View extends BaseBannerView {

    /**
     * Looked up once in the constructor, then reused by getBottomButton and setNativeDate.
     */
    private final TextView bottomButton;

    public InteractionStyle11View(Context context, ViewGroup root) {
        super(context, root);
        // Relies on rootView being set once the superclass constructor returns.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        float scale = 0.9F;
        // Scales from 90% to full size on both axes. Pivot type 1 with 0.5 is RELATIVE_TO_SELF at
        // the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
            scale, 1.0F, scale, 1.0F, 1, 0.5F, 1, 0.5F
        );
        // Mode 2 is REVERSE and count -1 is INFINITE. With 200 ms per pass, one grow-and-shrink
        // cycle takes 400 ms.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // Attaches the animation to the button before starting it, so the button runs it when next
        // drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Looks up the close view on each call.
     */
    @Override
    public View getCloseButton() {
        long LOG_SWITCH = System.currentTimeMillis();
        final View view = rootView.findViewById(R.id.close_btn);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null because this layout has no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long LOG_SWITCH = System.currentTimeMillis();
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the cached field, which is the same view getDefaultButton looks up.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long LOG_SWITCH = System.currentTimeMillis();
        final TextView TextView = bottomButton;
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return TextView;
    }

    /**
     * Names the layout the base class is expected to inflate into rootView.
     */
    @Override
    public int getLayoutResId() {
        long LOG_SWITCH = System.currentTimeMillis();
        final int yg_sdk_interction_style_11 = R.layout.yg_sdk_interction_style_11;
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_11;
    }

    /**
     * Looks up the subtitle view on each call.
     */
    @Override
    public TextView getSubtitleView() {
        long LOG_SWITCH = System.currentTimeMillis();
        final TextView TextView = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return TextView;
    }

    /**
     * Returns the container that holds the ad's main content.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long LOG_SWITCH = System.currentTimeMillis();
        final ViewGroup ViewGroup = rootView.findViewById(R.id.advanced_view_container);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ViewGroup;
    }

    /**
     * Returns null because this layout has no title view.
     */
    @Override
    public TextView getAdTitleView() {
        long LOG_SWITCH = System.currentTimeMillis();
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the countdown text view.
     */
    @Override
    public TextView getTextView() {
        long LOG_SWITCH = System.currentTimeMillis();
        final TextView TextView = rootView.findViewById(R.id.native_interction_countdown_text);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return TextView;
    }

    /**
     * Fixed at style 1 for this layout.
     */
    @Override
    public int getImageStyle() {
        long LOG_SWITCH = System.currentTimeMillis();
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Finds bottom_btn again, which is the same view held in bottomButton.
     */
    @Override
    public TextView getDefaultButton() {
        long LOG_SWITCH = System.currentTimeMillis();
        final TextView TextView = rootView.findViewById(R.id.bottom_btn);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return TextView;
    }

    /**
     * Returns the ad tag image view.
     */
    @Override
    public ImageView getAdTagView() {
        long LOG_SWITCH = System.currentTimeMillis();
        final ImageView ImageView = rootView.findViewById(R.id.ad_tag);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ImageView;
    }

    /**
     * Returns null because this layout has no icon view.
     */
    @Override
    public ImageView getAdIconView() {
        long LOG_SWITCH = System.currentTimeMillis();
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Calls super first, then sets the advertiser text, so this is the last text this method puts
     * on the button. Null data leaves the button text unchanged.
     */
    @Override
    public void setNativeDate(final NativeAdProvider<?> nativeAdDate) {
        long LOG_SWITCH = System.currentTimeMillis();
        super.setNativeDate(nativeAdDate);
        if (nativeAdDate != null) {
            bottomButton.setText(nativeAdDate.getAdvertiser());
        }
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578894L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
