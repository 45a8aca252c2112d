/*
 * View holder for native ad layout style 3 that maps the AdViewBase slots onto views in that
 * layout. close_btn is the close button, news_title is the subtitle, news_info is the ad title,
 * news_single_img holds the banner and ad_tag is the tag. The logo and default button slots return
 * null, and the ad title view doubles as the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle3Holder extends AdViewBase {
    public NativeAdStyle3Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // This holder's default button is null, so the news_info TextView is returned as the
        // bottom button.
        return getAdTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_3;
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getAdTitleView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public TextView getDefaultButton() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public void bindIconView() {
        // Unlike style 12, this builds the BannerImageLoader with only the container and no extra
        // flag.
        setListener(new BannerImageLoader(getBannerContainer()));
    }
}
