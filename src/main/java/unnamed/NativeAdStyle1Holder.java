/*
 * Supplies the views of native ad style 1, a full layout with title, subtitle, icon, ad tag,
 * default and close buttons, a discount tag used as a second subtitle, and an optional shake
 * container. Each getter looks up one id in the root view, and only the logo getter returns null.
 * Binding installs a BannerImageLoader on the advanced_view_container frame, and the bottom button
 * is the default button.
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

public class NativeAdStyle1Holder extends AdViewBase {
    public NativeAdStyle1Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up by close_btn; findViewById yields null if the layout lacks that id.
        View findViewById = this.rootView.findViewById(R.id.close_btn);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource that holds every id the getters below look up, from close_btn to
        // fl_shake_group.
        int i = R.layout.yg_sdk_native_ad_style_1;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * This style has no logo view, so callers must accept null.
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // The default button has the id default_btn here, not btn as in the no-banner style;
        // getBottomButton reuses this lookup.
        TextView textView = this.rootView.findViewById(R.id.default_btn);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = this.rootView.findViewById(R.id.ad_tag);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The app icon is ad_icon in this layout, whereas the no-banner style uses icon.
        ImageView imageView = this.rootView.findViewById(R.id.ad_icon);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = this.rootView.findViewById(R.id.ad_subtitle);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getAdTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title uses the id sceneadsdk_default_ad_title rather than an id named after this
        // style.
        TextView textView = this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Returns the result of getDefaultButton, so the NonNull promise rests on default_btn being
     * present in the layout.
     */
    @Override
    @NonNull
    public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView defaultButton = getDefaultButton();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner frame is the advanced_view_container child, which is the view passed to the
        // BannerImageLoader in bindIconView.
        ViewGroup viewGroup = this.rootView.findViewById(R.id.advanced_view_container);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Second subtitle line, backed by the discount_tag view; neither of the other two holders
     * overrides this getter.
     */
    @Override
    public TextView getSubtitleView2() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = this.rootView.findViewById(R.id.discount_tag);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Nullable: yields null when the layout has no fl_shake_group view.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = this.rootView.findViewById(R.id.fl_shake_group);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public void bindIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the loader with only the banner container, unlike style 19, which also passes a
        // corner radius; rootView must already hold advanced_view_container, or the loader
        // receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578899L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
