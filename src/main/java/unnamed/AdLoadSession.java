package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadSession extends AdChainNode implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    public static final int UNSET = -1;
    public static final int MESSAGE_AD_LOADED = 1;

    private boolean isPreloadEnabled;
    private double bidPrice = -1.0;

    private AdWaterfallStrategy config2;

    public BaseAdManager fallbackSource;

    public AdLoader currentLoader;
    private AdLoader pendingLoader;
    private AdLoader cachedLoader;

    public AdChainNode parentController;


    public boolean isReady;
    public boolean isLoading;
    private boolean dispatched=false;
    public boolean isCached;
    public boolean isExpired=false;
    public boolean isCanceled;
    public boolean isForceShow;
    private boolean preloadMode;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            long t0 = System.currentTimeMillis();
            switch (message.what) {
                case MESSAGE_AD_LOADED:
                    AdLoader loader = (AdLoader) message.obj;
                    getLoaderMap(AdLoadSession.this).put(loader, true);
                    Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName() +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getInfo() +
                            StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1715153578725L)
                System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    };

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public AdLoadSession(AdContext context) {
        super(context);
    }

    private AdLoader findBestLoader() {
        long t0 = System.currentTimeMillis();
        AdLoader current = head;
        if (current == null) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1715153578726L)
                System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        AdLoader best = null;
        for (; current != null; current = current.getNext()) {
            if (!isLoaderUsable(current)) continue;
            if (best != null || current.price == null) {
                Double price = current.price;
                if (price == null || !(price > best.price)) {
                    continue;
                }
            }
            best = current;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        return best;
    }

    private boolean hasNoPendingLoaders() {
        long t0 = System.currentTimeMillis();
        AdLoader current = head;

        while (current != null) {
            if (current.isLoaded() && current.isValid() && current.isReady()) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            if (!current.loadFinished) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            if (current.loadSucceeded) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            current = current.getNext();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        return true;
    }


    private void notifyAdLoaded() {
        long t0 = System.currentTimeMillis();
        AdLoader loader = getHead();
        AdFilter filter = config;
        if (filter != null && loader != null) {
            filter.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdType());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getSummary());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getInfo());
        }
        String loaderInfo = null;
        if (loader != null) {
            loaderInfo = loader.getInfo();
        } else {
            loaderInfo = "";
        }
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderInfo + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        AdListener3 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdReady() {
        long t0 = System.currentTimeMillis();
        AdLoader loader = getHead();
        AdFilter filter = config;
        if (filter != null && loader != null) {
            filter.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdType());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getSummary());
            config.appendInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getInfo());
        }
        String loaderInfo = null;
        if (loader != null) {
            loaderInfo = loader.getInfo();
        } else {
            loaderInfo = "";
        }
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderInfo + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        AdListener3 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    private void scheduleTimeout(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        Message msg = Message.obtain(messageHandler, MESSAGE_AD_LOADED, loader);
        messageHandler.sendMessageDelayed(msg, timeout);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private void startLoading(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        isLoading = true;
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        onLoadComplete(loader);

        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
