/*
 * Fits one fixed ad layout to the slots that AdViewBase asks for. It names the layout resource and
 * answers each slot getter either by looking up an id in rootView or with null when this layout
 * has no such slot. findViewById returns null until rootView contains a view with that id, so the
 * getters return views only once that layout is in place. bindIconView connects the banner
 * container to an image loader through the base class's setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle14AdView extends AdViewBase {

    /**
     * Does no work of its own beyond passing the context and root view to AdViewBase.
     */
    public NewsStyle14AdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * The news_info view serves as the bottom button, and each call repeats the lookup because no
     * result is cached.
     */
    @Override
    @NonNull
    public View getBottomButton() {
        long ts = System.currentTimeMillis();

        View view = rootView.findViewById(R.id.news_info);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * The other getters look up news_info, news_single_img, news_title and close_btn, so those ids
     * must exist in this layout for them to return views.
     */
    @Override
    public int getLayoutResId() {
        long ts = System.currentTimeMillis();

        int layoutResId = R.layout.yg_sdk_native_ad_style_14;

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return layoutResId;
    }

    /**
     * Always returns null, as do the default button, ad tag and logo getters below, so callers
     * must handle null from all four.
     */
    @Override
    public TextView getSubtitleView() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * The news_single_img group acts as the banner container, and bindIconView hands it to
     * BannerImageLoader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long ts = System.currentTimeMillis();

        ViewGroup group = rootView.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public TextView getAdTitleView() {
        long ts = System.currentTimeMillis();

        TextView view = rootView.findViewById(R.id.news_title);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getDefaultButton() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public View getCloseButton() {
        long ts = System.currentTimeMillis();

        View btn = rootView.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return btn;
    }

    @Override
    public ImageView getLogoView() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * This calls getBannerContainer again instead of reusing a stored view, so a failed lookup
     * gives the loader a null container.
     */
    @Override
    public void bindIconView() {
        long ts = System.currentTimeMillis();

        setListener(new BannerImageLoader(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578900L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
