/*
 * Lays out an express feed ad around one root view, which is both the container the banner image
 * loads into and the clickable bottom area; this layout offers no text, logo, tag or close view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 信息流模板样式（48）：网络自己渲染的广告视图（createView）或大图直接放进容器，不另绑文字
 */
public class FeedExpressView extends AdViewBase {

    public FeedExpressView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutResId() {
        return com.talratra.guang.R.layout.yg_sdk_native_ad_style_express;
    }

    @Override
    public void bindIconView() {
        // getBannerContainer is rootView, so the BannerImageLoader draws into the whole layout.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // The entire root is returned as the bottom button, so the whole ad area acts as that
        // button.
        return rootView;
    }

    @Override
    public View getCloseButton() {
        // null here and in the getters below means this layout has no such view.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        return null;
    }
}
