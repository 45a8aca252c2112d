/*
 * Supplies AdViewBase with a single-image news layout. It names the layout resource and looks up
 * the banner container, subtitle and ad-tag views by id inside the inherited rootView. Several
 * view slots are answered with null, and the root view itself is returned as the bottom button.
 * bindIconView wires a BannerImageLoader built over the banner container. Lookups are not cached,
 * so each getter repeats findViewById and relies on rootView having been inflated from the
 * returned layout first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

// Each method times its call and prints the duration only past a fixed threshold.
public class NewsSingleImageBanner extends AdViewBase {

    public NewsSingleImageBanner(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up below must exist in this layout; findViewById returns null for an id
        // absent from the hierarchy.
        int layoutId = R.layout.yg_sdk_native_ad_style_27;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * This layout offers no default button, so null is returned.
     */
    @Override
    public TextView getDefaultButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null here; the layout's title text view is exposed through getSubtitleView instead.
     */
    @Override
    public TextView getAdTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up under rootView on each call; bindIconView builds its loader from this result.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The subtitle slot is filled from the news_title view, so this layout's title text serves
        // as the subtitle.
        TextView view = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void bindIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call creates a new BannerImageLoader from a fresh container lookup; if that lookup
        // finds nothing, the loader is given null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the whole root view; the @NonNull promise holds only if the base class has set
        // rootView before this is called.
        ViewGroup root = this.rootView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    /**
     * Null, since this layout has no close button.
     */
    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null, since this layout has no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578904L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
