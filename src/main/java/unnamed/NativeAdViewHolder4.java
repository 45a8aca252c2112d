/*
 * Maps the parts of an AdViewBase native ad view onto the views of the yg_sdk_native_ad_style_2
 * layout. The title, ad tag, banner container, default button and close button are looked up by id
 * in rootView. The icon, subtitle and logo getters return null. The bottom button is the same view
 * as the default button, and bindIconView sends its image to the banner container instead of an
 * icon view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder4 extends AdViewBase {

    public NativeAdViewHolder4(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up below must exist in this layout, or its lookup returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return layoutId;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        // Returns null because this holder has no icon view to offer.
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        // rootView must already be set before any lookup, or findViewById throws.
        TextView titleView = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return titleView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        // This style has no subtitle view, so null is returned.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        // This style has no logo view, so null is returned.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return adTagView;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Delegates to getDefaultButton, so the bottom button and the default button are the same
        // view.
        TextView button = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return button;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return container;
    }

    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        // The loader is given the banner container, so the ad image goes into that container
        // rather than into an icon view.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView button = rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return button;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button is looked up in the same rootView as the other parts.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578892L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return closeButton;
    }

}
