/*
 * Supplies the views of one native feed ad template to its base class: each getter looks up a
 * child of rootView by id, getLayoutResId names the layout those ids belong to, and bindIconView
 * hooks an image loader onto the banner container. The lookups run on every call and are not
 * cached, so they work only once rootView exists and holds that layout. Some slots map to ids that
 * differ from their names, two getters share one button, and the logo slot stays empty.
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

/**
 * 信息流广告模版
 */
public class AdNativeViewHolder extends AdViewBase {

    /**
     * Context and parent go straight to AdViewBase; nothing here inflates or looks up views.
     */
    public AdNativeViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Returns the view with id tv_ad_title, so the base class's subtitle slot shows whatever that
     * layout id holds.
     */
    @Override
    public TextView getSubtitleView() {
        // The timestamp pair brackets the lookup, and the print runs only when the elapsed
        // difference exceeds the fixed threshold. It never changes what is returned, and the same
        // pattern repeats in every method below.
        long l = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_title);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Maps the title slot to tv_ad_icon_name, not tv_ad_title; swapping these ids would exchange
     * the texts the base class writes.
     */
    @Override
    public TextView getAdTitleView() {
        long l = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_icon_name);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Shares id tv_ad_btn with getBottomButton, so both calls yield the same TextView instance.
     */
    @Override
    public TextView getDefaultButton() {
        long l = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Always returns null because this template has no logo view, so callers must cope with an
     * absent logo.
     */
    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long l = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdIconView() {
        long l = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * findViewById yields null when fl_shake_group is absent from the inflated layout, which
     * matches the Nullable mark.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long l = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_shake_group);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Marked NonNull, so tv_ad_btn must stay in yg_sdk_native_ad_style_5; removing it would hand
     * callers null.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long l = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Every id looked up by the getters above must exist in this layout resource.
     */
    @Override
    public int getLayoutResId() {
        long l = System.currentTimeMillis();
        int n = R.layout.yg_sdk_native_ad_style_5;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578906L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Builds a new BannerImageLoader around the fl_ad_img container on each call and passes it to
     * setListener, so here the image goes to the banner container rather than the icon view.
     */
    @Override
    public void bindIconView() {
        long l = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        setListener(bannerImageLoader);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578905L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
