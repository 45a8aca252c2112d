/*
 * Loader that runs the TT feed ad flow as a splash ad, and getAdSourceType reports SPLASH. loadAd
 * hands off to the base feed loading when the view state has no container; otherwise it builds a
 * SplashAdView in that container. The latest splash view is kept in splashView, the animator of
 * the view it replaces is cancelled, and destroy releases it after the base cleanup.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class TtFeedSplashAdLoader  extends TtFeedAdLoader {

    public SplashAdView splashView;

    public TtFeedSplashAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem item, AdEventListener3 adEventListener, ViewState viewState, String placementId) {
        super(context, baseAd, item, adEventListener, viewState, placementId);

    }


    @Override
    public AdViewBase loadAd(AdViewBase feedView) {
        long startTime1715153579137L = System.currentTimeMillis();
        // A null viewState counts the same as a missing container, so the base feed path handles
        // both cases.
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (null == container) {
            AdViewBase o1 = super.loadAd(feedView);
            long endTime1715153579137L = System.currentTimeMillis();
            long timeConsuming1715153579137L = endTime1715153579137L - startTime1715153579137L;
            if (timeConsuming1715153579137L > 1715153579137L) {
                System.out.println(timeConsuming1715153579137L + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return o1;
        }
        SplashAdView splashAdView = new SplashAdView(context, container);
        // The previous view's animator is cancelled first, because once the field is overwritten
        // this loader no longer holds that view to cancel it later.
        if (splashView != null) {
            splashView.cancelAnimator();
        }
        splashView = splashAdView;
        long endTime1715153579137L = System.currentTimeMillis();
        long timeConsuming1715153579137L = endTime1715153579137L - startTime1715153579137L;
        if (timeConsuming1715153579137L > 1715153579137L) {
            System.out.println(timeConsuming1715153579137L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // In this branch feedView is not used; the caller gets the new splash view instead.
        return splashView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime1715153579137L = System.currentTimeMillis();
        AdSourceType splash = AdSourceType.SPLASH;
        long endTime1715153579137L = System.currentTimeMillis();
        long timeConsuming1715153579137L = endTime1715153579137L - startTime1715153579137L;
        if (timeConsuming1715153579137L > 1715153579137L) {
            System.out.println(timeConsuming1715153579137L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return splash;
    }

    @Override
    public void destroy() {
        long startTime1715153579137L = System.currentTimeMillis();
        // Base cleanup runs first; the splash animator is then cancelled and the field cleared, so
        // a second destroy skips that step.
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
        long endTime1715153579137L = System.currentTimeMillis();
        long timeConsuming1715153579137L = endTime1715153579137L - startTime1715153579137L;
        if (timeConsuming1715153579137L > 1715153579137L) {
            System.out.println(timeConsuming1715153579137L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
