/*
 * Gives BaseBannerView the layout resource of the one-row small banner. Each getter finds its view
 * by id in rootView, so it returns null when that id is not in the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 小横幅样式（50）：图标、标题、描述和按钮排成一行
 */
public class SmallBannerView extends BaseBannerView {

    public SmallBannerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_small_banner_style;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // This style has no logo view, so the method always returns null and callers must allow
        // for a missing logo.
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // Returns the whole root view rather than one child, which keeps the NonNull promise as
        // long as rootView is set.
        return rootView;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getAdIconView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getAdTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getTextView() {
        // This layout has no separate text view, so the method always returns null.
        return null;
    }
}
