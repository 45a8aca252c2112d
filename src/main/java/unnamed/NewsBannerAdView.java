/*
 * Supplies the layout and child views for a news-feed banner ad style by overriding AdViewBase
 * hooks. Lookups read the inherited rootView, so they depend on it being set first. Title text,
 * banner image container and close button come from the layout, the bottom button is the whole
 * root, and the default button, ad tag, logo and ad title are null, so callers must accept null.
 * bindIconView attaches a BannerImageLoader to the banner container. Each method times its own
 * body and prints only above a fixed threshold, which never changes what it returns.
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
 * 新闻流Banner广告样式视图
 */
public class NewsBannerAdView extends AdViewBase {

    public NewsBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_23;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // Only the single assignment above is timed; the print adds a decoded suffix and does not
        // affect the returned id.
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The news_single_img container holds the banner image; bindIconView hands this same
        // lookup to BannerImageLoader.
        ViewGroup adImageContainer = rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adImageContainer;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        // This style has no default button, so null is returned.
        TextView textView = null;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // The whole root serves as the bottom button, which meets @NonNull only while rootView is
        // set.
        ViewGroup bottomButton = rootView;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle slot is filled by the news_title view, while getAdTitleView returns null.
        TextView adTitle = rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer again, so the loader receives the same container the banner
        // lookup returns.
        setListener(new BannerImageLoader(getBannerContainer(), true));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById gives null if the layout has no close_btn.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // No ad tag view in this style; null is returned.
        ImageView adTagView = null;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // No logo view in this style; null is returned.
        ImageView logoView = null;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        // The title lives in getSubtitleView, so this slot stays null.
        TextView adTitleView = null;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578903L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTitleView;
    }
}
