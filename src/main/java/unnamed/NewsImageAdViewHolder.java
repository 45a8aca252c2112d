/*
 * Supplies AdViewBase with the views of a news-style native ad layout with a single image.
 * getLayoutResId names the layout, and the getters that do lookups search rootView, the base
 * class's field, by id. The logo, title and default button are absent in this layout and come back
 * as null. The whole root view serves as the bottom button. bindIconView installs a
 * BannerImageLoader on the single-image view with a corner radius read from resources. Every
 * method wraps its work in a timing check that prints only past a fixed threshold and does not
 * change what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsImageAdViewHolder extends AdViewBase {

    public NewsImageAdViewHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        // Style 16 must contain news_title, news_single_img, ad_tag and iv_btn, since the getters
        // below look up those ids in it.
        int layoutResId = R.layout.yg_sdk_native_ad_style_16;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        // The print runs only when the elapsed milliseconds exceed this constant; the returned id
        // is unaffected.
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        // The headline text, found by news_title, fills the subtitle role here; there is no
        // separate title view.
        TextView subtitleView = rootView.findViewById(R.id.news_title);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return subtitleView;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        // This layout has no logo, so null is returned and callers must handle its absence.
        ImageView logoView = null;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The single news image, found by news_single_img, is treated as the banner container and
        // is also the target of the loader in bindIconView.
        ViewGroup bannerContainer = rootView.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleView() {
        long start = System.currentTimeMillis();
        // This layout has no ad title view; the headline is served by getSubtitleView instead.
        TextView adTitleView = null;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return adTitleView;
    }

    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        // This layout has no default button and null is returned; getBottomButton does not depend
        // on this getter here, unlike the compact layout.
        TextView defaultButton = null;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return defaultButton;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // The ad tag uses the same ad_tag id as the compact layout.
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return adTagView;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // The close control here is found by the iv_btn id, not close_btn, so the two layouts are
        // not interchangeable.
        View closeButton = rootView.findViewById(R.id.iv_btn);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return closeButton;

    }

    @Override
    @NonNull
    public View getBottomButton() {
        long start = System.currentTimeMillis();
        // The entire root view acts as the bottom button, so the whole ad area is the target; the
        // NonNull promise relies on rootView being set.
        ViewGroup bottomButton = rootView;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return bottomButton;
    }

    @Override
    public void bindIconView() {
        long start = System.currentTimeMillis();
        // The corner radius is read from a dimension resource and converted to whole pixels by
        // getDimensionPixelSize before it is passed to the loader with the image container.
        setListener(new BannerImageLoader(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578901L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
    }
}
