/*
 * Chooses how a splash placement's native ad is wrapped. With no container from viewState it falls
 * back to the parent's wrapper; otherwise it builds a SplashAdView in that container. The class
 * keeps a reference to the last SplashAdView it built. It cancels that view's animator when a new
 * view replaces it, and again in destroy. It reports itself as a splash source.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class GdtNativeSplashAd extends GdtNativeAd {

    private SplashAdView currentSplashView;

    public GdtNativeSplashAd(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem config,
                           AdEventListener3 listener, ViewState viewState, String str) {
        super(context, ad, config, listener, viewState, str);
    }

    @Override
    public NativeInteractionView createWrapper(NativeInteractionView localAd) {
        long start = System.currentTimeMillis();
        // A null viewState and a viewState whose container is null both take the parent's path,
        // and in that case currentSplashView is left unchanged.
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {
            NativeInteractionView parentView = super.createWrapper(localAd);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1715153578472L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parentView;
        } else {
            SplashAdView splashAdView = new SplashAdView(context, container);
            // The previous view's animator is cancelled before the reference is replaced, because
            // after the next assignment the old view can no longer be reached from here to stop
            // it.
            if (currentSplashView != null) {
                currentSplashView.cancelAnimator();
            }
            currentSplashView = splashAdView;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1715153578472L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return splashAdView;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578472L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The parent's cleanup runs first. The splash view's animator is then cancelled and the
        // reference cleared, so a second destroy skips this block.
        super.destroy();
        if (currentSplashView != null) {
            currentSplashView.cancelAnimator();
            currentSplashView = null;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578472L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
