/*
 * Queues ad loaders for one placement. It sends only valid loaders on to the base processing and
 * logs the rejected ones. When a loader becomes available, it caches the loader and, if an
 * observable is set, also re-registers it under key. checkLoader and isAvailable always return
 * false, and showAd does nothing beyond timing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 带广告位的加载器入队容器
 */
public class TimedAdLoader2 extends AdManager2 {

    /**
     * logPrefix is built after super(configState), so it uses the placementId and priority values
     * present once the base constructor has run.
     */
    public TimedAdLoader2(ConfigState configState) {
        super(configState);
        String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String suffix = "";
        logPrefix = prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configState.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder2.decode(new byte[]{}, new byte[]{}) + suffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false whatever loader is passed.
     */
    public boolean checkLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578746L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578746L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578746L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void processLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Invalid loaders are logged with the prefix and never reach super.processLoader.
        if (!adLoader.isValid()) {
            LogUtils.logInfo(this.logTag, this.logPrefix + adLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578746L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        super.processLoader(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578746L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderAvailable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
        // With no observable the loader is only cached. With one, detachLoader runs before the
        // add, and then the loader is registered under key.
        if (this.observable == null) {
            cachedLoaders.add(adLoader);
        } else {
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            detachLoader(adLoader, false);
            cachedLoaders.add(adLoader);
            registerLoader(key, adLoader);
        }
        // The base notification runs after caching in both branches, so the loader is already in
        // cachedLoaders when it fires.
        super.notifyLoaderAvailable(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578746L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
