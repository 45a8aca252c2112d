/*
 * Supplies the views of one interstitial ad layout to BaseBannerView and binds the ad's images.
 * Each overridden getter either looks up a fixed id in rootView and returns it, or returns null
 * where this layout has no logo or icon view. bindIconView builds an ImageStripBinder from the
 * big-image container and the thumbnail strip, then hands it to setListener. When that binder's
 * bindData runs, it chooses between a single big image and a row of at most MAX_IMAGE_COUNT
 * thumbnails, based on how many image URLs the ad carries.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * <pre>
 *     desc  : 插屏默认样式
 * </pre>
 */
public class InteractionStyle1View extends BaseBannerView {

    /**
     * Upper bound on thumbnails in the strip: an ad with five URLs shows only the first three, and
     * one with two URLs shows both.
     */
    private final static int MAX_IMAGE_COUNT = 3;

    /**
     * Forwards context and root view to BaseBannerView; the class keeps no instance state of its
     * own, only the static cap above.
     */
    public InteractionStyle1View(@NonNull Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseButton() {
        long _timelimit = System.currentTimeMillis();
        // findViewById returns null rather than throwing when the layout has no view with this id.
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long _timelimit = System.currentTimeMillis();
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers receive null here.
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long _timelimit = System.currentTimeMillis();
        // The bottom button is the title image view, not a separate button; the @NonNull contract
        // holds only while that id exists in rootView.
        View bottomButton = rootView.findViewById(R.id.interction_title_img);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public int getLayoutResId() {
        long _timelimit = System.currentTimeMillis();
        // Layout resource for this style; each id looked up in this class must exist in it, or the
        // matching getter returns null.
        int layoutResId = R.layout.yg_sdk_interction_style_1;
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long _timelimit = System.currentTimeMillis();
        TextView subtitleView = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _timelimit = System.currentTimeMillis();
        // The big-image view is also the banner container, and bindIconView passes this same
        // lookup to ImageStripBinder for the single-image case.
        ViewGroup bannerContainer = rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleView() {
        long _timelimit = System.currentTimeMillis();
        TextView adTitleView = rootView.findViewById(R.id.naive_interction_title_tv);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitleView;
    }

    @Override
    public TextView getTextView() {
        long _timelimit = System.currentTimeMillis();
        // Returns the countdown text view, not a title or body text.
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDefaultButton() {
        long _timelimit = System.currentTimeMillis();
        TextView defaultButton = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ImageView getAdTagView() {
        long _timelimit = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ImageView getAdIconView() {
        long _timelimit = System.currentTimeMillis();
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate icon view in this layout, so null is returned.
        return null;
    }

    @Override
    public void bindIconView() {
        long _timelimit = System.currentTimeMillis();
        // Both containers are looked up now, when the binder is built. The cast requires the strip
        // view to be a LinearLayout, or it throws ClassCastException; a missing strip gives null,
        // which renderImageStrip checks before use.
        setListener(new ImageStripBinder(getBannerContainer(), (LinearLayout) rootView.findViewById(R.id.naive_interction_little_img_container)));
        long _realUseTime = System.currentTimeMillis() - _timelimit;
        if (_realUseTime > 1715153578894L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Renders an ad's images into the two containers given at construction; being static, it keeps
     * no reference to the outer view.
     */
    public static class ImageStripBinder extends BaseRenderer {
        /**
         * Options are fetched once when the binder is created and reused for every thumbnail it
         * loads.
         */
        private ImageOptions displayOptions = ImageCacheInit.getOptions();
        private ViewGroup container;
        private LinearLayout imageContainer;

        public ImageStripBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        // Several images are shown as a strip of thumbnails, otherwise a single big image.
        @Override
        public void bindData(NativeAdProvider<?> adData) {
            long _timelimit = System.currentTimeMillis();
            // A null ad is ignored and neither container is touched.
            if (adData != null) {
                List<String> imageUrls = adData.getImageUrls();
                // A null, empty or one-element URL list takes the single-image path: size 0 or 1
                // goes to bindSingleImage, size 2 or more to the strip.
                if (imageUrls != null && imageUrls.size() > 1) {
                    renderImageStrip(adData);
                } else {
                    bindSingleImage(adData);
                }
            }
            long _realUseTime = System.currentTimeMillis() - _timelimit;
            if (_realUseTime > 1715153578894L) {
                System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindSingleImage(NativeAdProvider<?> adData) {
            long _timelimit = System.currentTimeMillis();
            // A fresh BannerImageLoader is made on each call, set to image style 1 and asked to
            // display the ad into the container, which is then made visible.
            BannerImageLoader bannerImageLoader = new BannerImageLoader(container);
            bannerImageLoader.setImageStyle(1);
            bannerImageLoader.display(adData);
            ViewUtils.show(container);
            long _realUseTime = System.currentTimeMillis() - _timelimit;
            if (_realUseTime > 1715153578894L) {
                System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void renderImageStrip(NativeAdProvider<?> adData) {
            long _timelimit = System.currentTimeMillis();
            // Without a strip container there is nothing to fill, so the method returns without
            // falling back to the single image.
            if (imageContainer == null) {
                long _realUseTime = System.currentTimeMillis() - _timelimit;
                if (_realUseTime > 1715153578894L) {
                    System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clears thumbnails from an earlier bind, so repeated calls don't stack images.
            imageContainer.removeAllViews();
            List<String> imgUrls = adData.getImageUrls();
            // Count is min(size, MAX_IMAGE_COUNT): 2 URLs give 2 thumbnails, 7 give 3.
            int imageCount = MAX_IMAGE_COUNT;
            if (imgUrls.size() < MAX_IMAGE_COUNT) {
                imageCount = imgUrls.size();
            }
            for (int i = 0; i < imageCount; i++) {
                String url = imgUrls.get(i);
                // Empty or null URLs are skipped but still use up a slot, so ["a", "", "b", "c"]
                // yields only a and b.
                if(TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its params are read, because addView gives it
                // LinearLayout.LayoutParams from the container; before that getLayoutParams
                // returns null and the next line would fail.
                imageContainer.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104 dp wide (92 + 12) and fills the strip's height.
                params.width = DensityUtil.dp2px(92 + 12);
                // Left margin 2.5 dp and right margin 2 dp; the float division keeps the half from
                // being truncated to 2.
                params.setMargins(DensityUtil.dp2px(5f / 2), 0, DensityUtil.dp2px(4f / 2), 0);
                imageView.setLayoutParams(params);
                // Each URL is handed to the shared ImageLoader together with this binder's display
                // options.
                ImageLoader.getInstance().displayImage(url, imageView, displayOptions);
            }

            // The strip is shown even when every URL was empty and no thumbnail was added.
            ViewUtils.show(imageContainer);
            long _realUseTime = System.currentTimeMillis() - _timelimit;
            if (_realUseTime > 1715153578894L) {
                System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
