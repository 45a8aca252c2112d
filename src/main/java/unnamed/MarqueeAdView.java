/*
 * Supplies a native ad layout built around a marquee view, and maps the base class's slot getters
 * to views looked up by id in rootView. The constructor styles the marquee by the given type and
 * hides it, and setAdTagVisible is what later shows it. Some slots share or lack views: the bottom
 * and default buttons are the same view, the title view fills the subtitle slot, and the logo,
 * icon and title getters return null. Images are routed to the banner container through
 * bindIconView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeAdView extends AdViewBase {

    /**
     * Looked up once in the constructor; it is null when the layout has no view with this id, and
     * setAdTagVisible then passes that null on to ViewUtils.show.
     */
    private final View marqueeView;

    /**
     * rootView is read right after super returns, so the base constructor must have set it up;
     * type picks the marquee style and colors.
     */
    public MarqueeAdView(Context context, ViewGroup container, int type) {
        super(context, container);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The view found under this id must be an AdMarqueeView, or the casts below throw
        // ClassCastException.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(type);
            // Type 2 sets a two-entry array holding one color twice, type 3 sets two three-color
            // arrays, and any other type keeps only the style set above.
            if (type == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (type == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // Stays hidden until the first setAdTagVisible call.
            ViewUtils.hide(marqueeView);
        }
    }

    /**
     * Looks up close_btn in rootView on each call instead of caching it.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null on every call, so no logo is bound through this slot.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The marquee is shown on every call, whether visible is true or false, after the base class
     * has handled the tag itself.
     */
    @Override
    public void setAdTagVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        super.setAdTagVisible(visible);
        ViewUtils.show(marqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nullable because findViewById returns null when rootView has no fl_shake_group.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Returns the same tv_ad_btn view as getDefaultButton, typed as View.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Constant layout resource for native ad style 10; the getters here find their ids in
     * rootView.
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    /**
     * The title TextView tv_ad_title fills the subtitle slot, while getAdTitleView returns null.
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * No view backs this slot; returns null on every call.
     */
    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null on every call; images go to the banner container instead, as bindIconView sets
     * up.
     */
    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        // Wraps the container from getBannerContainer in a BannerImageLoader and registers it with
        // setListener, so image loading targets fl_ad_img and not an icon view.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578899L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
