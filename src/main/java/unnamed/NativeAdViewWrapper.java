/*
 * Decorates a NativeInteractionView so that its views sit inside the ad SDK's NativeAdContainer.
 * The constructor splices a new container into the view hierarchy where the delegate's container
 * was and nests the old container inside it. From then on getContainer hands out the new
 * container, while every other call, including data binding through setNativeDate, goes unchanged
 * to the delegate. The delegate's container must already exist when the wrapper is built, since
 * its context and parent are read there, and it is only moved if it is already attached to a
 * parent at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements NativeInteractionView {

    /**
     * Receives every call except getContainer; public and final so callers can still reach the
     * wrapped view directly.
     */
    public final NativeInteractionView delegate;

    /**
     * Created in the constructor with the old container's context and holds that container as its
     * child; it is what getContainer returns.
     */
    public final NativeAdContainer container;

    /**
     * Example: if the delegate's container C is a child of layout P, afterwards P holds the new
     * container and the new container holds C; if C has no parent, only the nesting happens and
     * the caller must attach the new container itself.
     */
    public NativeAdViewWrapper(NativeInteractionView delegate) {
        this.delegate = delegate;
        ViewGroup currentContainer = delegate.getContainer();
        container = new NativeAdContainer(currentContainer.getContext());
        // Put the ad container where the original container was and move the original into it
        if (currentContainer.getParent() != null) {
            ViewGroup copy = (ViewGroup) currentContainer.getParent();
            // C must leave P before it is added to the new container, because a view that still
            // has a parent cannot be added to another one.
            copy.removeView(currentContainer);
            // addView without an index appends the new container as P's last child with layout
            // parameters supplied by P, rather than at C's old index with C's parameters.
            copy.addView(container);
        }
        // Runs in both branches; C becomes the container's only child and its existing layout
        // parameters are reused if it has any.
        container.addView(currentContainer);
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long start = System.currentTimeMillis();
        delegate.setCloseVisible(visible);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = delegate.getCloseButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView view = delegate.getLogoView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setAdTagVisible(boolean visible) {
        long start = System.currentTimeMillis();
        delegate.setAdTagVisible(visible);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long start = System.currentTimeMillis();
        View view = delegate.getBottomButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The wrapper contributes no layout of its own, only the container around the delegate's
     * views, so the delegate's resource id is returned.
     */
    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        int layoutResId = delegate.getLayoutResId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView view = delegate.getSubtitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Comes straight from the delegate, unlike getContainer, so this group is not replaced by the
     * wrapper.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context context = delegate.getContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public TextView getAdTitleView() {
        long start = System.currentTimeMillis();
        TextView view = delegate.getAdTitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setLegacyVisible(boolean visible) {
        long start = System.currentTimeMillis();
        delegate.setLegacyVisible(visible);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the wrapper's container, not C, so code that fills or registers the ad view gets the
     * NativeAdContainer. The cast to T is unchecked: a T that NativeAdContainer does not extend
     * fails with ClassCastException where the result is assigned, not here.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        long start = System.currentTimeMillis();
        NativeAdContainer adContainer = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return (T) adContainer;
    }

    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView view = delegate.getDefaultButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = delegate.getAdTagView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdIconView() {
        long start = System.currentTimeMillis();
        ImageView view = delegate.getAdIconView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Forwards straight to the delegate, without the timing the other methods do.
     */
    @Override
    public void setClickEnabled(boolean clickEnabled) {
        delegate.setClickEnabled(clickEnabled);
    }

    /**
     * Binding the ad data is left entirely to the delegate, which fills the views it owns inside
     * C.
     */
    @Override
    public void setNativeDate(NativeAdProvider<?> data) {
        long start = System.currentTimeMillis();
        delegate.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578461L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
