/*
 * Supplies AdViewBase with the layout and child views for native feed ad style 18, all looked up
 * by id in rootView. This style has no close button, logo or icon. The whole root acts as the
 * bottom button, and tv_ad_title serves as both subtitle and default button. bindIconView sends
 * image loading to the fl_ad_img banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 信息流样式18
 */
public class NativeAdStyle18ViewHolder extends AdViewBase {
    /**
     * The rootView passed here is the view that every getter below searches by id.
     */
    public NativeAdStyle18ViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Returns null, so this style has no close button for callers to wire.
     */
    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns rootView itself, so the whole ad view is the bottom-button target, and it is never
     * null.
     */
    @Override
    @NonNull
    public View getBottomButton() {
        long start = System.currentTimeMillis();
        View bottomButton = rootView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    /**
     * Layout for this style; every id the other getters look up must exist in it.
     */
    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    /**
     * The subtitle lives in tv_ad_title, and getDefaultButton returns this same TextView.
     */
    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The fl_ad_img container that bindIconView hands to BannerImageLoader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup container = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * The title is shown in the view with id tv_ad_icon_name.
     */
    @Override
    public TextView getAdTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Reuses getSubtitleView, so the default button and the subtitle are one and the same
     * TextView.
     */
    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView view = getSubtitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The tag image comes from iv_tag.
     */
    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null; this style has no separate icon view, and bindIconView loads into the banner
     * container instead.
     */
    @Override
    public ImageView getAdIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Registers a BannerImageLoader bound to the banner container through setListener, in place of
     * binding an icon view.
     */
    @Override
    public void bindIconView() {
        long start = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578901L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
