/*
 * Supplies the views of a native ad style that has no separate banner area. Each getter looks one
 * view up by id in the root view, and the banner container is the root view itself. No render
 * listener is set, no logo view is offered, and the bottom button is the same view as the default
 * button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdNoBannerHolder extends AdViewBase {

    public NativeAdNoBannerHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * Layout resource for this style; the ids looked up by the getters below (title, sub_title,
     * btn, close_btn, ad_tag, icon) are expected in it.
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Installs no render listener here, whereas the style 1 and style 19 holders attach a
     * BannerImageLoader to their banner container.
     */
    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null because this style shows no logo view, so callers of getLogoView must accept a
     * null result.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();

        // findViewById yields null if the layout has no view with this id; the same holds for
        // every lookup below.
        TextView view = rootView.findViewById(R.id.title);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        TextView view = rootView.findViewById(R.id.sub_title);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();

        TextView view = rootView.findViewById(R.id.btn);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // This style offers a close control under close_btn, whereas the style 19 holder returns
        // null for it.
        View view = rootView.findViewById(R.id.close_btn);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        ImageView view = rootView.findViewById(R.id.ad_tag);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();

        ImageView view = rootView.findViewById(R.id.icon);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Hands back the same view as getDefaultButton, so the NonNull promise holds only while the
     * layout contains the btn view.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();

        TextView view = getDefaultButton();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Forwards the ad data unchanged to the base class implementation.
     */
    @Override
    public void setNativeDate(NativeAdProvider<?> nativeData) {
        long startTime = System.currentTimeMillis();

        super.setNativeDate(nativeData);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the root view itself rather than a child container, because this style has no
     * dedicated banner frame; anything placed in the banner container therefore goes into the
     * whole ad view.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup root = this.rootView;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578907L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }
}
