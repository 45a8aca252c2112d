/*
 * Fans the outcome of each ad load out to a fixed list of six controllers built once in the
 * private constructor. A successful load passes the loader to every controller's loadAd on a
 * background task, while a failed load instead hands every controller a new error callback, again
 * on a background task. In both paths any error reason a controller reports goes to
 * AppConfigManager's trackEvent together with that controller's retry count. The single instance
 * is created lazily by the nested holder class the first time getInstance runs.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches load callbacks to multiple {@link AdLoadController6}s.
 */
public class AdLoaderDispatcher implements AdLoadCallback {

    /**
     * Filled only in the constructor; both callbacks iterate it in insertion order when scheduling
     * tasks.
     */
    private final List<AdLoadController6> loaders = new ArrayList<>();

    private AdLoaderDispatcher() {
        // Default controller list
        loaders.add(AdEcpmTracker.getInstance());
        loaders.add(new AdRevenueTracker());
        loaders.add(new PriceBidder());
        loaders.add(new AdPriceReporter());
        loaders.add(new AdLoadCounter());
        loaders.add(new SequenceCounter());
    }

    /**
     * Static holder (Lazy singleton)
     */
    public static class SingletonHolder {
        /**
         * Initialized when SingletonHolder is first loaded, which the JVM does once under its
         * class-initialization lock, so the private constructor runs exactly once.
         */
        private static final AdLoaderDispatcher INSTANCE = new AdLoaderDispatcher();

        private SingletonHolder() {}

        public static AdLoaderDispatcher getInstance() {
            long start = System.currentTimeMillis();
            AdLoaderDispatcher instance = INSTANCE;
            long timeCost = System.currentTimeMillis() - start;
            if (timeCost > 1715153578812L) {
                System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return INSTANCE;
        }
    }

    /**
     * Get the global unique instance
     */
    public static AdLoaderDispatcher getInstance() {
        long start = System.currentTimeMillis();
        // Delegates to the holder, so the first call here is what triggers creation of the
        // instance and its controller list.
        AdLoaderDispatcher instance = SingletonHolder.getInstance();
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578812L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Callback after an ad loaded: hands the loader to every controller on a background thread.
     *
     * @param loader The current loaded ad loader
     */
    @Override
    public void onAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        // A null loader is ignored and no controller is scheduled.
        if (loader == null) {
            long timeCost = System.currentTimeMillis() - start;
            if (timeCost > 1715153578812L) {
                System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each controller gets its own background task, so scheduling does not wait on any loadAd
        // call; the method returns once all tasks are handed to BackgroundExecutor2.
        for (final AdLoadController6 controller : loaders) {
            BackgroundExecutor2.executeOnBackground(() -> loadWithCallback(controller, loader));
        }
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578812L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the loader to the controller, reporting its errors through the error callback.
     */
    private void loadWithCallback(AdLoadController6 controller, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The anonymous callback captures this controller, so each reason is tracked with the
        // retry count of the controller that raised it, read when the error is reported rather
        // than when the callback was created.
        controller.loadAd(loader, new AdLoadController6.ErrorCallback() {
            @Override
            public void onError(String reason) {
                long callbackStart = System.currentTimeMillis();
                AppConfigManager.getInstance().trackEvent(
                        controller.getRetryCount(),
                        reason
                );
                long timeCost = System.currentTimeMillis() - callbackStart;
                if (timeCost > 1715153578811L) {
                    System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578812L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback after an ad failed to load: notifies every controller on a background thread.
     */
    @Override
    public void onLoadFailed() {
        long start = System.currentTimeMillis();
        // No loader exists after a failure, so controllers are not asked to load; each one only
        // receives an error callback.
        for (final AdLoadController6 controller : loaders) {
            BackgroundExecutor2.executeOnBackground(() -> startRequest(controller));
        }
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578812L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds an error callback on the controller.
     */
    private void startRequest(AdLoadController6 controller) {
        long start = System.currentTimeMillis();
        // Same reporting as in loadWithCallback: a later error from this controller is tracked
        // with its retry count at that moment and the given reason.
        controller.setErrorCallback(new AdLoadController6.ErrorCallback() {
            @Override
            public void onError(String reason) {
                long callbackStart = System.currentTimeMillis();
                AppConfigManager.getInstance().trackEvent(
                        controller.getRetryCount(),
                        reason
                );
                long timeCost = System.currentTimeMillis() - callbackStart;
                if (timeCost > 1715153578811L) {
                    System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578812L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }
}
