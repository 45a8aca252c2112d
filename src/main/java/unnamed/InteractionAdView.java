/*
 * Maps the interstitial layout's views onto the slots that the base banner view asks for. Each
 * getter looks up its view by id in rootView, so it returns null when the inflated layout has no
 * such id. After the base class binds the native ad data, setNativeDate also loads the provider's
 * image into the logo view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BaseBannerView {

    public InteractionAdView(Context mContext, ViewGroup rootView) {
        super(mContext,rootView);
    }

    @Override
    public View getCloseButton() {
        // The close button id comes from the same interstitial layout that getLayoutResId names,
        // so these lookups only work against that layout.
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getLogoView() {
        return rootView.findViewById(R.id.banner_2);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // Shares its id with getDefaultButton, so the bottom button and the default button are the
        // same view.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_interction_style_4;
    }


    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getAdTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);

    }

    @Override
    public int getImageStyle() {
        // A fixed style value for this layout; it does not depend on the ad being shown.
        return 1;
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getAdIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> adProvider) {
        // The base class binds the shared fields first, and the logo image is loaded only after
        // that.
        super.setNativeDate(adProvider);
        ImageView logoView = getLogoView();
        // findViewById yields null when the id is missing, so the image load is skipped instead of
        // failing.
        if (logoView!=null) {
            new ImageLoadAction(logoView).onImageResult(adProvider);
        }
    }
}
