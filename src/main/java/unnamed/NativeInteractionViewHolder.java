/*
 * Supplies the layout and child views for a native interaction ad to BaseBannerView.
 * getLayoutResId names the layout, and each other getter looks up one view by id inside rootView.
 * Those getters therefore work only after the base class has set rootView; before that,
 * findViewById would be called on null. No logo view is provided, and the image style is fixed at
 * 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionViewHolder extends BaseBannerView {
    public NativeInteractionViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutResId() {
        long b = System.currentTimeMillis();
        // Every id looked up below must exist in this layout, since findViewById returns null for
        // an id it does not contain.
        int layoutResId = R.layout.yg_sdk_interction_style_3;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long b = System.currentTimeMillis();
        // The generic findViewById casts at the assignment, so the view with this id must be a
        // ViewGroup or a ClassCastException is thrown.
        int viewId = R.id.banner_container;
        ViewGroup container = rootView.findViewById(viewId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Always null, so code using getLogoView must cope with a missing logo view.
     */
    @Override
    public ImageView getLogoView() {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long b = System.currentTimeMillis();
        // The little_icon view serves as the ad icon.
        ImageView iconView = rootView.findViewById(R.id.little_icon);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public ImageView getAdTagView() {
        long b = System.currentTimeMillis();
        int viewId = R.id.native_interction_ad_tag;
        ImageView iconView = rootView.findViewById(viewId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public TextView getTextView() {
        long b = System.currentTimeMillis();
        // getTextView returns the countdown text view, not the title or description text.
        int textViewId = R.id.native_interction_countdown_text;
        TextView textView = rootView.findViewById(textViewId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubtitleView() {
        long b = System.currentTimeMillis();
        // The des view supplies the subtitle, while title below supplies the headline.
        int des = R.id.des;
        TextView textView = rootView.findViewById(des);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getAdTitleView() {
        long b = System.currentTimeMillis();
        int title = R.id.title;
        TextView textView = rootView.findViewById(title);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long b = System.currentTimeMillis();
        // getBottomButton and getDefaultButton both resolve R.id.btn, so they return the same
        // view; @NonNull holds only if the layout contains btn.
        int layoutResId = R.id.btn;
        View bottomButton = rootView.findViewById(layoutResId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public TextView getDefaultButton() {
        long b = System.currentTimeMillis();
        // Here the same btn view is typed as TextView, so it must be a TextView or a subclass such
        // as Button, or the assignment throws ClassCastException.
        int layoutResId = R.id.btn;
        TextView button = rootView.findViewById(layoutResId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public View getCloseButton() {
        long b = System.currentTimeMillis();
        // The close button is looked up under its own id, separate from btn.
        int layoutResId = R.id.naive_interction_ad_close_btn;
        View button = rootView.findViewById(layoutResId);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public int getImageStyle() {
        long b = System.currentTimeMillis();
        // Every instance reports image style 1.
        int imageStyle = 1;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578896L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageStyle;
    }
}
