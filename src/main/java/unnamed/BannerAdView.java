/*
 * Supplies a banner ad layout to AdViewBase and says which view inside that layout fills each ad
 * role. Lookups run against rootView, and roles this layout lacks return null. bindIconView gives
 * the banner container to a BannerImageLoader and sets that loader as the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends AdViewBase {
    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @Override
    public TextView getAdTitleView() {
        return null;
    }

    /**
     * Returns the view whose id is the default ad title, so that element fills the subtitle role
     * while getAdTitleView stays null.
     */
    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.default_btn);
    }

    /**
     * Reuses the default button as the bottom button; the non-null promise holds only if the
     * layout contains default_btn.
     */
    @Override
    @NonNull
    public View getBottomButton() {
        return getDefaultButton();
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public void bindIconView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }
}
