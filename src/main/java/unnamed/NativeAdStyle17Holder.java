/*
 * Fills in AdViewBase's view hooks for the style 17 native ad layout. getLayoutResId names the
 * layout. Each getter either looks up a child by id in rootView, returns rootView itself, or
 * returns null where this style supplies no such view. bindIconView passes setListener a
 * BannerImageLoader built on getBannerContainer, so the banner lookup runs at bind time against
 * whatever rootView holds then. Every method times its own body with System.currentTimeMillis and
 * prints only past a fixed threshold, and the returned value is the same either way.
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

public class NativeAdStyle17Holder extends AdViewBase {

    public NativeAdStyle17Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * This style has no close button, so null is returned without touching rootView.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = null;
        long waste = System.currentTimeMillis() - startTime;
        // waste is the milliseconds between the two clock reads around the body. The print runs
        // only when waste is above this constant, and it does not change what is returned.
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView view = null;
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.fl_shake_group);
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = rootView;
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int id = R.layout.yg_sdk_native_ad_style_17;
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_subtitle);
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.advanced_view_container);
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Null here, as in getCloseButton, getLogoView and getAdIconView. Only the shake container,
     * subtitle, banner container, title and tag are looked up by id.
     */
    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView view = null;
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = null;
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Uses the one-argument BannerImageLoader, with no corner dimension as style 20 passes. The
     * container is looked up at the moment of this call.
     */
    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long waste = System.currentTimeMillis() - startTime;
        if (waste > 1715153578901L) {
            System.out.println(waste + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
