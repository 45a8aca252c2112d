/*
 * Native ad view for one layout style. It maps each slot the base class asks for to a view found
 * by id in that layout's root view, and returns null for slots this style does not fill. A marquee
 * view is hidden at construction and then follows the visibility of the ad tag. The banner
 * container also receives an image loader listener when the icon is bound.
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

public class NativeAdStyle8View extends AdViewBase {

  //广告跑马灯视图
  private final View marqueeView;

  public NativeAdStyle8View(Context context, ViewGroup parent) {
    super(context, parent);
    // findViewById returns null if the layout lacks this id, hence the check before hiding.
    marqueeView = rootView.findViewById(R.id.adMarqueeView);
    if (marqueeView != null) {
      ViewUtils.hide(marqueeView);
    }
  }

  @Override
  public View getCloseButton() {
    long t1 = System.currentTimeMillis();
    View view = rootView.findViewById(R.id.close_btn);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  @NonNull
  public View getBottomButton() {
    long t1 = System.currentTimeMillis();
    // The bottom button and the default button resolve to the same tv_ad_btn view.
    View view = rootView.findViewById(R.id.tv_ad_btn);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getDefaultButton() {
    long t1 = System.currentTimeMillis();
    TextView view = rootView.findViewById(R.id.tv_ad_btn);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getSubtitleView() {
    long t1 = System.currentTimeMillis();
    // The subtitle slot is filled by the tv_ad_title view.
    TextView view = rootView.findViewById(R.id.tv_ad_title);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getSubtitleView2() {
    long t1 = System.currentTimeMillis();
    // The second subtitle slot shows the discount tag view.
    TextView view = rootView.findViewById(R.id.discount_tag);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getAdTitleView() {
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    // Returns null instead of looking up a view, so callers get no title view from this style.
    return null;
  }

  @Override
  public ImageView getLogoView() {
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    // No logo view is provided; the result is always null.
    return null;
  }

  @Nullable
  @Override
  public ViewGroup getShakeContainer() {
    long t1 = System.currentTimeMillis();
    // May return null, as the @Nullable annotation allows, when the layout has no shake group.
    ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return group;
  }

  @Override
  public ViewGroup getBannerContainer() {
    long t1 = System.currentTimeMillis();
    // The banner image container, also used by bindIconView.
    ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return group;
  }

  @Override
  public ImageView getAdTagView() {
    long t1 = System.currentTimeMillis();
    ImageView view = rootView.findViewById(R.id.iv_tag);
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getAdIconView() {
    long t1 = System.currentTimeMillis();
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    // No icon view is provided; icon content goes to the banner container instead.
    return null;
  }

  @Override
  public void bindIconView() {
    long t1 = System.currentTimeMillis();
    // Installs a BannerImageLoader that targets the banner container found by getBannerContainer.
    setListener(new BannerImageLoader(getBannerContainer()));
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
  }

  @Override
  public void setAdTagVisible(boolean visible) {
    long t1 = System.currentTimeMillis();
    // The base class applies the tag visibility first, then the marquee is shown or hidden to
    // match it.
    super.setAdTagVisible(visible);
    if (visible) {
      ViewUtils.show(marqueeView);
    } else {
      ViewUtils.hide(marqueeView);
    }
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
  }

  @Override
  public int getLayoutResId() {
    long t1 = System.currentTimeMillis();
    // Names the layout that every id lookup in this class expects.
    int layoutResId = R.layout.yg_sdk_native_ad_style_8;
    long t2 = System.currentTimeMillis();
    if (t2 - t1 > 1715153578906L) {
      System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
    return layoutResId;
  }

}
