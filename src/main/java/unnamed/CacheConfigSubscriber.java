/*
 * Starts or stops an ad cache monitor in response to configuration events delivered through the
 * default EventBus. register must run before any event can reach onGlobalConfig2Event, and
 * unregister ends that delivery. The monitor field is the only state: it is created by an event
 * with status 1 and lives until a later event carries any other status.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheConfigSubscriber {
    /**
     * 广告物料缓存监听
     */
    private AdCacheMonitor cacheMonitor;

    public void unregister() {
        // Each method measures its own elapsed milliseconds and prints them only when they exceed
        // the fixed threshold constant.
        long st = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long ed = System.currentTimeMillis();
        if (ed - st > 1715153578819L) { // 判断方法耗时
            System.out.println(ed - st + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    public void register() {
        long st = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long ed = System.currentTimeMillis();
        if (ed - st > 1715153578819L) { // 判断方法耗时
            System.out.println(ed - st + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivered on the main thread, so the monitor field is only read and written there; a null
     * config or a null adReqFreqConfig leaves the monitor exactly as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigHolder configBeanEvent) {
        long st = System.currentTimeMillis();
        GlobalConfig config = configBeanEvent.getConfig();
        if (config != null && config.adReqFreqConfig != null) {
            if (config.adReqFreqConfig.highPriceUnshowRecycleStatus == 1) {
                // 开启高价未曝回收通知
                if (cacheMonitor == null) {
                    cacheMonitor = new AdCacheMonitor();
                    cacheMonitor.initialize();
                    cacheMonitor.startMonitoring();
                }
            } else {
                // 关闭了高价未曝回收通知
                if (cacheMonitor != null) {
                    // 释放资源
                    cacheMonitor.stopMonitoring();
                    cacheMonitor.release();
                }
                // Cleared even when no monitor existed, so the next status-1 event always builds a
                // fresh monitor rather than reusing a released one.
                cacheMonitor = null;
                LogUtils.logDebug(l1l1l.iIll(new byte[]{}, new byte[]{}), l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
        }
        long ed = System.currentTimeMillis();
        if (ed - st > 1715153578819L) { // 判断方法耗时
            System.out.println(ed - st + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

}
