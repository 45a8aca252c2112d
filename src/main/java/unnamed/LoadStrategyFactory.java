/*
 * Picks a load-result callback for an ad loader by its type: splash, native, or video, with banner
 * as the fallback. Each strategy keeps the controller and the "who" tag given at creation. When
 * onResult fires, it logs the loader name, source name and ad unit code, then gets its own loader
 * store from AdLoaderCache. It writes that store's description for the unit into the config,
 * reports with code 3 and the source name, stores the loader under the unit code, and writes the
 * description into the config again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoadStrategyFactory {

    /**
     * The checks run in order, so a loader that passes more than one type test gets the first
     * match: splash wins over native, and native wins over video. A loader that passes none of the
     * three gets BannerStrategy, so any unlisted type is handled as a banner.
     */
    public static LoadCallback2 createStrategy(@NonNull AdLoader adLoader,
                                               AdLoadController4 controller,
                                               String who) {
        final long startTime = System.currentTimeMillis();
        LoadCallback2 loadStrategy;
        if (adLoader.isSplashType()) {
            loadStrategy = new SplashStrategy(controller, who);
        } else if (adLoader.isNativeType()) {
            loadStrategy = new NativeStrategy(controller, who);
        } else if (adLoader.isVideoAd()) {
            loadStrategy = new VideoStrategy(controller, who);
        } else {
            loadStrategy = new BannerStrategy(controller, who);
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578779L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadStrategy;
    }

    /**
     * Keeps the controller rather than its position code, so the code is read each time a result
     * arrives and reflects the controller's state at that moment.
     */
    public static final class SplashStrategy implements LoadCallback2 {

        private final String who;
        private final AdLoadController4 controller;

        public SplashStrategy(AdLoadController4 controller, String who) {
            this.who = who;
            this.controller = controller;
        }

        @Override
        public void onResult(ConfigSnapshot config, AdLoader adLoader) {
            final long startTime = System.currentTimeMillis();
            final String adUnitCode = controller.getPositionCode();
            String logText = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getSourceName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitCode;
            LogUtils.logInfo(who, logText);
            // Splash loaders are stored through getTaskSink; each of the four strategies uses a
            // different AdLoaderCache accessor, so loaders of different types go to separate
            // stores.
            final AdLoaderCache4 loaderCache = AdLoaderCache.getTaskSink();
            // This description is read before the loader is stored, so the report on the next line
            // carries the store's state as it was without this loader.
            config.setPhone(loaderCache.describeLoaders(adUnitCode));
            AdReportTracker.reportWithExtras(config, adUnitCode, 3, adLoader.getSourceName());
            loaderCache.storeLoader(adUnitCode, adLoader);
            // Reading the description again after storing leaves the config holding the updated
            // state for anyone who uses it after this callback.
            config.setPhone(loaderCache.describeLoaders(adUnitCode));
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578778L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Follows the same log, describe, report, store and describe order as the splash strategy, but
     * uses the registry from getConfigSink.
     */
    public static final class NativeStrategy implements LoadCallback2 {

        private final String who;
        private final AdLoadController4 controller;

        public NativeStrategy(AdLoadController4 controller, String who) {
            this.controller = controller;
            this.who = who;
        }

        @Override
        public void onResult(ConfigSnapshot config, AdLoader adLoader) {
            final long startTime = System.currentTimeMillis();
            final String adUnitCode = controller.getPositionCode();
            String logString = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getSourceName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitCode;
            LogUtils.logInfo(who, logString);
            final AdLoaderRegistry loaderRegistry = AdLoaderCache.getConfigSink();
            config.setPhone(loaderRegistry.describeLoaders(adUnitCode));
            AdReportTracker.reportWithExtras(config, adUnitCode, 3, adLoader.getSourceName());
            // Must come after the report call, so that the report still sees the description read
            // beforehand.
            loaderRegistry.putLoader(adUnitCode, adLoader);
            config.setPhone(loaderRegistry.describeLoaders(adUnitCode));
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578779L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as the splash strategy, with the store from getReportSink and its cacheAdLoader
     * method.
     */
    public static final class BannerStrategy implements LoadCallback2 {

        private final AdLoadController4 controller;
        private final String who;

        public BannerStrategy(AdLoadController4 controller, String who) {
            this.controller = controller;
            this.who = who;
        }

        @Override
        public void onResult(ConfigSnapshot config, AdLoader adLoader) {
            final long startTime = System.currentTimeMillis();
            final String adUnitCode = controller.getPositionCode();
            String logString = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getSourceName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitCode;
            LogUtils.logInfo(who, logString);
            final AdLoaderCache3 loaderCache = AdLoaderCache.getReportSink();
            config.setPhone(loaderCache.describeLoaders(adUnitCode));
            AdReportTracker.reportWithExtras(config, adUnitCode, 3, adLoader.getSourceName());
            loaderCache.cacheAdLoader(adUnitCode, adLoader);
            config.setPhone(loaderCache.describeLoaders(adUnitCode));
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578778L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as the splash strategy, with the manager from getEventSink and its putAdLoader
     * method.
     */
    public static final class VideoStrategy implements LoadCallback2 {

        private final String who;
        private final AdLoadController4 controller;

        public VideoStrategy(AdLoadController4 controller, String who) {
            this.who = who;
            this.controller = controller;
        }

        @Override
        public void onResult(ConfigSnapshot config, AdLoader adLoader) {
            final long startTime = System.currentTimeMillis();
            final String adUnitCode = controller.getPositionCode();
            String logString = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getSourceName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitCode;
            LogUtils.logInfo(who, logString);
            final AdLoaderManager loaderManager = AdLoaderCache.getEventSink();
            config.setPhone(loaderManager.describeLoaders(adUnitCode));
            AdReportTracker.reportWithExtras(config, adUnitCode, 3, adLoader.getSourceName());
            loaderManager.putAdLoader(adUnitCode, adLoader);
            config.setPhone(loaderManager.describeLoaders(adUnitCode));
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578778L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
