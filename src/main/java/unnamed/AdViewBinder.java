/*
 * Supplies the layout and child views for an ad built on BaseBannerView. getLayoutResId names the
 * layout, and most getters look up one view by id in the inherited rootView. getLogoView and
 * getAdTagView return null, and bindIconView binds nothing. setNativeDate lets the base class bind
 * the ad first, then fills a second icon, title and subtitle from the same ad data. Every lookup
 * assumes rootView already holds the views of that layout, because findViewById returns null for
 * an id it does not contain.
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
 * Each override answers the base class with a view from the single layout named in getLayoutResId.
 */
public class AdViewBinder extends BaseBannerView {

    /**
     * Context and container go unchanged to the base class, which owns rootView.
     */
    public AdViewBinder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        // Lookup happens on every call; the result is not cached, so repeated calls repeat the
        // search.
        View closeBtn = rootView.findViewById(R.id.iv_close);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout offers no logo view, so callers of getLogoView must cope with null.
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.bottom_container);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long time = System.currentTimeMillis();
        // All the ids the getters search for must exist in this layout, or the matching getter
        // returns null.
        int layout = R.layout.yg_sdk_interction_style_6;
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public TextView getSubtitleView() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_empty_ad_container);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getAdTitleView() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long time = System.currentTimeMillis();
        // The text view handed back here is the one with the count-down close id, not a title
        // view.
        TextView view = rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDefaultButton() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_view);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No ad tag view is provided for this layout, so null is returned.
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long time = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void bindIconView() {
        long time = System.currentTimeMillis();
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setNativeDate(NativeAdProvider<?> nativeResponse) {
        long time = System.currentTimeMillis();
        // The base class binds first; the extra views below then read the same response, so they
        // are filled after the standard ones.
        super.setNativeDate(nativeResponse);
        // With a null response the base call still runs, but the three extra views keep whatever
        // they held.
        if (nativeResponse != null) {
            // The image from getBody is loaded into the small app icon with the shared
            // ImageCacheInit options; title_2 shows the title and sub_title_2 shows the landing
            // URL as plain text.
            ImageLoader.getInstance().displayImage(nativeResponse.getBody(), rootView.findViewById(R.id.iv_app_icon_small), ImageCacheInit.getOptions());
            ((TextView) rootView.findViewById(R.id.title_2)).setText(nativeResponse.getTitle());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText(nativeResponse.getLandingUrl());
        }
        long l = System.currentTimeMillis() - time;
        if (l > 1715153578898L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
