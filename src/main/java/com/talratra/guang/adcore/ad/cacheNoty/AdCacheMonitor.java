package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

import unnamed.PoolLoadCallback;
import unnamed.AdLoaderItem;
import unnamed.AdPoolManager;

/**
 * The notice of cached high-price ads left unshown, which the global config turns on (CacheConfigSubscriber): once a
 * minute, on its own thread, AdPoolManager collects the cached ads above their type's price that have waited longer
 * than the configured time, and the monitor logs them.
 */
public class AdCacheMonitor implements PoolLoadCallback {
    private static final long CHECK_INTERVAL_MILLIS = 60_000L;

    private HandlerThread thread;
    private Handler handler;
    private AdPoolManager poolManager;
    private boolean monitoring;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            poolManager.load();
            synchronized (AdCacheMonitor.this) {
                if (monitoring) {
                    handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
                }
            }
        }
    };

    public void initialize() {
        poolManager = new AdPoolManager(this);
        thread = new HandlerThread("AdCacheMonitor");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public synchronized void startMonitoring() {
        monitoring = true;
        handler.post(check);
    }

    public synchronized void stopMonitoring() {
        monitoring = false;
        handler.removeCallbacks(check);
    }

    public void release() {
        thread.quitSafely();
    }

    @Override
    public void onCollected(HashMap<Integer, AdLoaderItem> items) {
        AdPoolManager.logSelection(items);
    }
}
