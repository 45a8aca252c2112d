/*
 * Abstract banner render that holds a single integer callback and forwards each setLevel value to
 * it. The constructor calls initTitleView, which installs a TextViewCounter on the title view when
 * getTextView returns one. bindIconView later swaps in a BannerImageLoader built on the banner
 * container, so whichever of those two calls runs last owns the callback. Subclasses choose the
 * loader's style by overriding getImageStyle.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BaseBannerView extends BaseNativeRender implements TextViewProvider {
    /**
     * The only receiver of setLevel values; setListener overwrites it without chaining, so at most
     * one consumer is active at a time.
     */
    private IntResultCallback listener2;

    public BaseBannerView(Context context, ViewGroup container) {
        super(context, container);
        // Runs after the superclass constructor but before any subclass constructor body or field
        // initializer, so an overridden getTextView sees subclass fields still at their defaults.
        initTitleView();
    }

    @Override
    public void setLevel(int level) {
        long jstart = System.currentTimeMillis();
        // Until a listener is set, levels are dropped rather than queued, so a value passed before
        // bindIconView or a title view exists is lost.
        if (this.listener2 != null) {
            this.listener2.onResult(level);
        }
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLegacyVisible(boolean visible) {
        long jstart = System.currentTimeMillis();
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initTitleView() {
        long jstart = System.currentTimeMillis();
        TextView titleView = getTextView();
        // A null title view leaves the callback unset.
        if (titleView != null) {
            setListener(new TextViewCounter(titleView));
        }
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(IntResultCallback listener2) {
        long jstart = System.currentTimeMillis();
        this.listener2 = listener2;
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default 0 means no style; bindIconView only passes a non-zero value to the loader, so
     * subclasses override this to pick one.
     */
    @ImageStyle
    public int getImageStyle() {
        long jstart = System.currentTimeMillis();
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void bindIconView() {
        long jstart = System.currentTimeMillis();
        // A fresh loader is built on every call, so repeated binds discard the previous loader.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        int imageStyle = getImageStyle();
        if (imageStyle != 0) {
            bannerImageLoader.setImageStyle(imageStyle);
        }
        // Replaces any TextViewCounter installed by initTitleView, so later levels go to the image
        // loader instead of the title view.
        setListener(bannerImageLoader);
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> adBean2) {
        long jstart = System.currentTimeMillis();
        // Adds nothing beyond the superclass handling.
        super.setNativeDate(adBean2);
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578891L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
