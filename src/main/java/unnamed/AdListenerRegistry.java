/*
 * A process-wide singleton front for ad-snapshot listeners and cached-ad queries. addListener and
 * removeListener forward to the manager from HighEcpmPositionLoader.getManager(), and queryEvents
 * forwards to AdRequestHelper.collectCachedAds. Results for duplicate or unknown callbacks are
 * therefore whatever those calls give. The single instance is built lazily through the nested
 * holder class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件查询器
 */
public class AdListenerRegistry {

    private final List<ResultCallback5<AdSnapshot>> listeners = new ArrayList<>();

    /**
     * Delegates to the holder, so the instance comes into being on the first call. The JVM runs
     * class initialisation only once.
     */
    public static AdListenerRegistry getInstance() {
        long map = System.currentTimeMillis();
        AdListenerRegistry ret = AdListenerRegistryHolder.getInstance();
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578814L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the manager's answer unchanged, so false means the manager removed nothing.
     */
    public boolean removeListener(ResultCallback5<AdSnapshot> callback) {
        long map = System.currentTimeMillis();
        boolean removed = HighEcpmPositionLoader.getManager().removeListener(callback);
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578814L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return removed;
    }


    /**
     * No duplicate check happens here; adding the same callback twice is left to the manager.
     */
    public void addListener(ResultCallback5<AdSnapshot> callback) {
        long map = System.currentTimeMillis();
        HighEcpmPositionLoader.getManager().addListener(callback);
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578814L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }


    /**
     * slotId is marked non-null. count is passed through unchanged to collectCachedAds, which
     * builds the returned list.
     */
    public List<AdSnapshot> queryEvents(@NonNull String slotId, int count) {
        long map = System.currentTimeMillis();
        List<AdSnapshot> cachedAds = AdRequestHelper.collectCachedAds(slotId, count);
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578814L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedAds;
    }

    /**
     * 单例持有者
     */
    public static final class AdListenerRegistryHolder {
        /**
         * Created when the holder class is first initialised, which is on the first getInstance
         * call, not when AdListenerRegistry loads.
         */
        private static final AdListenerRegistry INSTANCE = new AdListenerRegistry();

        private AdListenerRegistryHolder() {
        }

        // 静态内部类的实现，只有第一次被使用的时候才会被装载
        public static AdListenerRegistry getInstance() {
            long map = System.currentTimeMillis();
            AdListenerRegistry ret = AdListenerRegistryHolder.INSTANCE;
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153578814L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
    }
}
