/*
 * Supplies the views of native ad style 19, a layout built around an image. Only the banner
 * container, the title and the ad tag are looked up by id, and every other view getter returns
 * null. Binding installs a BannerImageLoader on the banner frame with a corner radius read from
 * resources, and the whole root view serves as the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19Holder extends AdViewBase {

    public NativeAdStyle19Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public void bindIconView() {
        long start = System.currentTimeMillis();
        // The loader gets the frame found by getBannerContainer and the yg_sdk_ad_style_15_corner
        // dimension as whole pixels, so fl_ad_img must be present in the root view or the loader
        // receives null.
        setListener(new BannerImageLoader(
                getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
        ));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        // Layout resource whose ids fl_ad_img, tv_ad_title and iv_tag are looked up by the getters
        // below.
        int layoutResId = R.layout.yg_sdk_native_ad_style_19;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Image frame with id fl_ad_img; it becomes the target of the BannerImageLoader in
        // bindIconView.
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.tv_ad_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no subtitle, so null is returned and callers must handle it.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No default button exists in this layout, which is why getBottomButton does not delegate here
     * as the other holders do.
     */
    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long start = System.currentTimeMillis();
        // The whole root view is returned as the bottom button, which meets the NonNull contract
        // without a dedicated button view.
        ViewGroup bottomButton = rootView;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.iv_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    /**
     * The close button, app icon and logo are all absent from this layout, so these getters return
     * null.
     */
    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578902L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
