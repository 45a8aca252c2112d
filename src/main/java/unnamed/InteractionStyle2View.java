/*
 * Maps a second interstitial layout onto the BaseBannerView getters. Each getter returns either a
 * view found by id in rootView or a constant: null for the logo and 1 for the image style. The id
 * R.id.btn serves as both the bottom button and the default button, so those two getters return
 * one view. Unlike style 1, it installs no image binder and keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle2View extends BaseBannerView {
    /**
     * Forwards to BaseBannerView with no further setup.
     */
    public InteractionStyle2View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same close-button id as style 1; null if the layout lacks it.
        View findViewById = this.rootView.findViewById(R.id.naive_interction_ad_close_btn);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout for this style; every id looked up below must exist in it, or the matching getter
        // returns null.
        int i = R.layout.yg_sdk_interction_style_2;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers receive null.
        return null;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same id as getDefaultButton, so the bottom button and the default button are one view;
        // the @NonNull contract holds only while the layout contains R.id.btn.
        View findViewById = this.rootView.findViewById(R.id.btn);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad tag uses the same id as style 1.
        ImageView imageView = this.rootView.findViewById(R.id.native_interction_ad_tag);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Banner content goes into the inner container with id banner_container_inner, not into
        // rootView itself.
        ViewGroup viewGroup = this.rootView.findViewById(R.id.banner_container_inner);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The subtitle is the view with id des.
        TextView textView = this.rootView.findViewById(R.id.des);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getAdTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title is the view with id title.
        TextView textView = this.rootView.findViewById(R.id.title);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDefaultButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the same view as getBottomButton, so changing this id changes both getters.
        TextView textView = this.rootView.findViewById(R.id.btn);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The countdown view shares its id with styles 1 and 8.
        TextView textView = this.rootView.findViewById(R.id.native_interction_countdown_text);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Image style is fixed at 1, the same value style 1's binder passes to
        // BannerImageLoader.setImageStyle.
        return 1;
    }

    @Override
    public ImageView getAdIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike style 1, this layout has an icon view, found by id little_icon.
        ImageView imageView = this.rootView.findViewById(R.id.little_icon);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578896L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
}
