/*
 * Native ad view for a layout with a row of several images, built on AdViewBase. The getters tell
 * the base class which views of the layout to use: close button, title and subtitle are looked up
 * by id, the whole root serves as the bottom button, and logo, banner container, default button
 * and ad tag are returned as null. setNativeDate lets the base class bind the ad first, then fills
 * the image row from the provider's image URLs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class MultiImageNativeAdView extends AdViewBase {

    public MultiImageNativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    private void loadImages(LinearLayout multipleImgContainer, List<String> imageUrls) {
        long startTime = System.currentTimeMillis();
        // A null or empty list hides the whole row and returns early, so no empty image slots stay
        // visible.
        if (imageUrls == null || imageUrls.isEmpty()) {
            ViewUtils.hide(multipleImgContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > (1931 + 1715153578905L - 1931)) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only as many images as both counts allow are loaded: 5 URLs with 3 child slots loads 3,
        // and 2 URLs with 3 slots loads the first 2 while the third slot keeps whatever visibility
        // it had.
        int imagesLength = Math.min(imageUrls.size(), multipleImgContainer.getChildCount());
        for (int i = 0; i < imagesLength; i++) {
            // Every child of the container must be an ImageView, as each is cast without a check.
            ImageView imageView = (ImageView) multipleImgContainer.getChildAt(i);
            if (i < multipleImgContainer.getChildCount()) {
                ViewUtils.show(imageView);
                // Each URL goes through the ImageLoader singleton with the shared display options
                // from ImageCacheInit.
                ImageLoader.getInstance().displayImage(imageUrls.get(i), imageView, ImageCacheInit.getOptions());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        // Shown after its children are set, so a row hidden by an earlier empty call becomes
        // visible again.
        ViewUtils.show(multipleImgContainer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1174 + 1715153578905L - 1174)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Null if the layout has no view with this id.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1754 + 1715153578905L - 1754)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1586 + 1715153578905L - 1586)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style provides no logo view.
        return null;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        ViewGroup root = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1387 + 1715153578905L - 1387)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The root view itself is returned, so the entire ad area acts as the bottom button.
        return root;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The ids used by the other getters are looked up in the view inflated from this layout.
        int layoutResId = R.layout.yg_sdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1516 + 1715153578905L - 1516)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle is the view with id news_title, while the title getter below uses
        // news_info.
        TextView subtitleView = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1484 + 1715153578905L - 1484)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1124 + 1715153578905L - 1124)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no banner container.
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1009 + 1715153578905L - 1009)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1401 + 1715153578905L - 1401)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no default button.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1440 + 1715153578905L - 1440)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no ad tag view.
        return null;
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> nativeAdProvider) {
        long startTime = System.currentTimeMillis();
        // Base class binding runs before the images are filled in.
        super.setNativeDate(nativeAdProvider);
        LinearLayout multipleImgContainer = rootView.findViewById(R.id.multiple_img_container);
        // Layouts without this container skip the image row, and getImageUrls is then not called.
        if (multipleImgContainer != null) {
            loadImages(multipleImgContainer, nativeAdProvider.getImageUrls());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1958 + 1715153578905L - 1958)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
