/*
 * Supplies AdViewBase with the views of one native ad layout: getLayoutResId names the layout to
 * inflate, and the view getters mostly look children up by id in rootView, a field of the base
 * class. rootView must be non-null before any lookup getter runs, since they call findViewById on
 * it. getBottomButton returns the same view as getDefaultButton, and bindIconView hands the banner
 * container to a BannerImageLoader through setListener. Every method wraps its work in a timing
 * check that prints only when the elapsed milliseconds exceed a fixed threshold; the returned
 * value never depends on that check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CompactAdViewHolder extends AdViewBase {

    public CompactAdViewHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutResId() {
        // Elapsed time is measured around the lookup and printed only past the threshold constant;
        // removing this block leaves the return value unchanged.
        long start = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_6;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // The subtitle comes from the des_tv id; findViewById returns null if the inflated layout
        // lacks that id.
        TextView subtitleView = rootView.findViewById(R.id.des_tv);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // This layout has no logo view, so null is returned without a lookup; callers of
        // getLogoView must accept null here.
        ImageView logoView = null;
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // The fl_ad_img container is also the one bindIconView passes to BannerImageLoader, so
        // changing this id moves where the banner image is loaded.
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // Unlike the news variant, this layout has a real title view, found by the ad_title id.
        TextView adTitleView = rootView.findViewById(R.id.ad_title);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // The btn view found here is also what getBottomButton returns, so changing this id
        // changes both buttons.
        TextView defaultButton = rootView.findViewById(R.id.btn);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // The ad tag view is looked up by the ad_tag id and may be null if the layout does not
        // contain it.
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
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
        // The close control is found by close_btn and returned as a plain View, so any view type
        // in the layout works.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return closeButton;
    }

    @Override
    public ImageView getAdIconView() {
        long start = System.currentTimeMillis();
        // The icon is looked up by the icon_img id on every call; nothing caches it, so repeated
        // calls search the tree again.
        ImageView adIconView = rootView.findViewById(R.id.icon_img);
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return adIconView;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long start = System.currentTimeMillis();
        // The bottom button reuses getDefaultButton, so both are the same view; the NonNull
        // promise holds only if the layout contains R.id.btn.
        final TextView defaultButton = getDefaultButton();
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return defaultButton;
    }

    @Override
    public void bindIconView() {
        long start = System.currentTimeMillis();
        // The banner loader is built with the banner container alone, without the corner radius
        // argument the news layout passes, and is installed through the base class's setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153578906L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
    }
}
