/*
 * View holder for native ad layout style 11 that adds an AdMarqueeView around the ad. The
 * constructor styles the marquee by the given style number and hides it, and setAdTagVisible later
 * shows it. The AdViewBase slots map to views in that layout, and tv_ad_btn serves as both the
 * bottom and the default button. Logo, ad title and icon slots return null.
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

public class MarqueeAdHolder extends AdViewBase{

    /**
     * Looked up once in the constructor and may be null when the layout has no adMarqueeView, in
     * which case the styling and hiding are skipped.
     */
    private final View marqueeView;

    public MarqueeAdHolder(Context context, ViewGroup parent, int style) {
        super(context, parent);
        // Depends on rootView being available right after super(context, parent) returns.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 gets a two-stop array holding the same color twice, and style 3 gets two
            // three-stop color arrays; any other style sets only the style number and no colors.
            if (style == 2) {
                ((AdMarqueeView)marqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (style == 3) {
                ((AdMarqueeView)marqueeView).setMultiColors(new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD}, new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F});
            }
            // Stays hidden until setAdTagVisible runs.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // This holder provides no logo view, so callers receive null.
        return null;
    }

    @Override
    public void setAdTagVisible(boolean isVisible) {
        super.setAdTagVisible(isVisible);
        // Shows the marquee on every call, with isVisible true or false, after the superclass has
        // handled the tag.
        ViewUtils.show(marqueeView);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // This is the same tv_ad_btn view that getDefaultButton returns.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getAdTitleView() {
        // This holder has no ad title view, so callers get null.
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getAdIconView() {
        return null;
    }

    @Override
    public void bindIconView() {
        // The banner image is loaded into fl_ad_img by a BannerImageLoader that is installed as
        // the listener.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

}
