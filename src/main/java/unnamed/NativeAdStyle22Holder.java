/*
 * Binds a fixed native ad layout to AdViewBase. Only the icon and the close button are looked up
 * by id. The root view serves as both the banner container and the bottom button, and the
 * remaining view slots return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle22Holder extends AdViewBase {


  public NativeAdStyle22Holder(Context context, ViewGroup contianer) {
    super(context,contianer);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.yg_sdk_native_ad_style_22;
  }

  @Override
  public ImageView getAdIconView() {
    // Relies on rootView being set by the base class, and returns null if the layout has no view
    // with this id.
    ImageView iv_ad_icon = rootView.findViewById(R.id.iv_ad_icon);
    return iv_ad_icon;
  }

  @Override
  public ImageView getAdTagView() {
    return null;
  }

  @Override
  public TextView getDefaultButton() {
    return null;
  }


  @Override
  public TextView getAdTitleView() {
    return null;
  }

  @Override
  public ViewGroup getBannerContainer() {
    return rootView;
  }


  @Override
  public TextView getSubtitleView() {
    return null;
  }

  /**
   * Declared NonNull, so the whole root view acts as the bottom button.
   */
  @NonNull
  @Override
  public View getBottomButton() {
    return rootView;
  }

  @Override
  public void bindIconView() {

  }

  @Override
  public ImageView getLogoView() {
    return null;
  }

  @Override
  public View getCloseButton() {
    return rootView.findViewById(R.id.close_btn);
  }
}
