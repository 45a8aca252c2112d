/*
 * Shows a native ad's picture in a bound ImageView. On an image result, the first image URL is
 * displayed through the shared ImageLoader with the common cache options. Nothing is displayed if
 * the view is null or the URL list is null or empty.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * @Description: Image load action with view binding
 */
public class ImageLoadAction extends BaseRenderer {

    private ImageView imageView;

    public ImageLoadAction(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onImageResult(NativeAdProvider<?> ad) {
        long l = System.currentTimeMillis();
        if (imageView != null) {
            List<String> imgurls = ad.getImageUrls();
            if (imgurls != null && !imgurls.isEmpty()) {
                ImageLoader.getInstance().displayImage(imgurls.get(0), imageView, ImageCacheInit.getOptions());
            }
        }
        // The time spent around the display call is printed only when it exceeds the fixed
        // threshold.
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1715153578890L) {
            System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
