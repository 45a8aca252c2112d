package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    public boolean isCanceled;
    public boolean preloadMode;
    public boolean isLoading;
    public AdLoader currentLoader;
    private double bidPrice = -1;
    private AdLoader cachedLoader;
    private boolean isReady;

    private void notifyAdFailed() {
        long start = System.currentTimeMillis();
        if (config != null) {
            config.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handlePriceResult(AdSlotConfig config) {
        long start = System.currentTimeMillis();
        handleFloorPrice(config.weight);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading() {
        long start = System.currentTimeMillis();
        isLoading = true;
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        onLoadComplete(cachedLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleFloorPrice(double price) {
        long start = System.currentTimeMillis();
        bidPrice = price;
        if (isCanceled) {
            LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (preloadMode) {
            LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isChainReady2()) {
            LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = findBestLoader2();
        if (loader != null) {
            // Show the best loader only when its price reaches the given one
            if (loader.I11i11i() >= price && price >= 0) {
                LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.I11i11i() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                selectLoader(loader);
                displayAd();
            } else
                LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.I11i11i() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else
            LogUtils.logDebug(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoadComplete(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            applyLoader(loader);
        }
        isCanceled = false;
        loaded = false;
        isReady = true;
        if (refreshEnabled)
            scheduleRefresh();
        else
            postCheck();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.lill1() + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void displayAd() {
        long start = System.currentTimeMillis();
        AdLoader head = getHead();

        if (head != null) {
            if (head.IIl11li() || head.lIIIl1lII1()) {
                replaceCurrentLoader(head, currentLoader);
            }
            head.I1IilIl1();
        }

        String headInfo = "";
        if (head != null) {
            headInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.IlI1I11I() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.lill1() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.I11i11i() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo, logToFile);

        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        loadNext();
        onLoaderShown(head);
        head = getHead();
        headInfo = "";
        if (head != null) {
            headInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.IlI1I11I() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.lill1() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.I11i11i() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo, logToFile);

        UiThreadHelper.runOnUiThread(() -> notifyAdReady());
        isCanceled = true;
        if (config != null) {
            config.dispatchAd(adInfo);
        }
        head = getHead();
        headInfo = head != null ? head.lill1() : "";
        LogUtils.logInfoWithFile(context, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void appendDebugInfo(AdManager2 loader) {
        long start = System.currentTimeMillis();
        StringBuffer loggerContent = null;
        if (loader != null) {
            loggerContent = loader.getLogBuffer();
        }
        if (loggerContent != null) {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            log.append(loggerContent);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.lliliIii1l(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


}
