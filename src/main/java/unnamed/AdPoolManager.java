/*
 * Chooses one cached ad per ad type from two cache pools, by running every candidate through a
 * filter chain and merging the per-pool picks by eCPM. The constructor builds the chain (validity
 * → price → expiry) and a composite source that queries the task-sink pool first and the
 * config-sink pool second. load() collects in locked mode and hands the map to the
 * PoolLoadCallback. requestAd() collects in unlocked mode and posts a Sample, or null, to the main
 * thread. Each collection re-reads the caches and the frequency config, so calls return fresh
 * results and keep no state of their own between calls.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdPoolManager {

    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 记录所有广告源
     */
    public interface AdSource {
        /**
         * Returns a map from ad type (AdLoader.getAdType()) to the single chosen item, keeping
         * only items the filter accepts. With lockedOnly true, the implementations here let a
         * locked item win its ad type, and the composite then drops locked winners.
         */
        HashMap<Integer, AdLoaderItem> collect(AdFilter filter, boolean lockedOnly);
    }

    /**
     * 过滤广告
     */
    public interface AdFilter {
        /**
         * True when the item may be offered; BaseFilter subclasses return true only if every
         * filter further down the chain also accepts.
         */
        boolean accept(AdLoaderItem item);
    }

    /**
     * Cache age, in minutes, that ExpiryFilter requires when no frequency config is available.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 * 1000 = 60000 ms. ExpiryFilter widens the minute count to long before multiplying by
     * this.
     */
    public static final int MILLIS_PER_MINUTE = 60 * 1000;

    /**
     * May be null, in which case load() collects but reports nothing.
     */
    private final PoolLoadCallback listener;
    /**
     * The CompositeAdSource built in the constructor, queried on every load() and requestAd().
     */
    private final AdSource source;
    /**
     * Head of the filter chain; one instance serves both load() and requestAd().
     */
    private final AdFilter filter;

    public AdPoolManager(PoolLoadCallback listener) {
        this.listener = listener;

        // Each filter asks its next filter first, so ValidityFilter → PriceFilter → ExpiryFilter
        // runs the expiry check first, then price, then validity, and stops at the first
        // rejection.
        ExpiryFilter expiryFilter = new ExpiryFilter(null);
        PriceFilter priceFilter = new PriceFilter(expiryFilter);
        filter = new ValidityFilter(priceFilter);

        // Order matters only on eCPM ties in unlocked mode where start times are equal: the
        // composite keeps the item already stored, which is the fallback pool's pick.
        FallbackPoolSource fallback = new FallbackPoolSource();
        SortedPoolSource sorted = new SortedPoolSource();
        source = new CompositeAdSource(fallback, sorted);
    }

    /**
     * Writes one debug line per map entry with its load status, ad type, source name, position id
     * and eCPM, or a single line when the map is empty. Entries with a null item or loader are
     * skipped.
     */
    private static void logAll(HashMap<Integer, AdLoaderItem> map) {
        long startTime = System.currentTimeMillis();
        if (map.size() > 0) {
            for (Integer key : map.keySet()) {
                AdLoaderItem item = map.get(key);
                AdLoader loader = item != null ? item.loader : null;
                if (loader != null) {
                    // Three-way status: load succeeded, load status equals STATUS_FAILED, or any
                    // other state such as still loading.
                    String statusText = loader.isLoadSucceeded() ? StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{})
                            : (loader.getLoadStatus() == AdLoader.STATUS_FAILED ? StringDecoder2.decode(new byte[]{},
                            new byte[]{}) : StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                    LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + statusText + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + key + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + loader.getSourceName() + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + loader.getEcpm());
                }
            }
        }else{
            LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long diffTime  = endTime - startTime;
        if(diffTime > 1715153578586L){
            System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Public entry point to logAll; CompositeAdSource.collect calls it on every merged result.
     */
    public static void logSelection(HashMap map) {
        long startTime = System.currentTimeMillis();
        logAll(map);
        long endTime = System.currentTimeMillis();
        long diffTime  = endTime - startTime;
        if(diffTime > 1715153578586L){
            System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Collects in locked mode, where the composite removes ad types whose chosen item is locked.
     * It then passes the remaining map to the listener. It must run off the main thread because it
     * walks both cache pools synchronously.
     */
    @WorkerThread
    public void load() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, AdLoaderItem> map = source.collect(filter, true);

        if (listener != null) {
            // The listener always receives a non-null map; an empty one means no ad type
            // qualified.
            if (map == null) {
                map = new HashMap<Integer, AdLoaderItem>();
            }
            listener.onCollected(map);
        }

        long endTime = System.currentTimeMillis();
        long diffTime  = endTime - startTime;
        if(diffTime > 1715153578586L){
            System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Looks up the best unlocked-mode candidate for adType and always answers through callback on
     * the main thread. The callback receives null when nothing qualified, otherwise a Sample. The
     * callback is invoked without a null check, so callers must pass one.
     */
    @WorkerThread
    public void requestAd(int adType, final ResultCallback7 callback) {
        long startTime = System.currentTimeMillis();
        // Unlocked mode keeps locked items, and on an eCPM tie prefers the candidate with the
        // later start time.
        HashMap<Integer, AdLoaderItem> map = source.collect(filter, false);
        // Absent keys give null, so an ad type missing from either pool ends in the null branch
        // below.
        final AdLoaderItem item = map.get(adType);
        if (item == null) {
            LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            MainThreadRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTimes = System.currentTimeMillis();
                    callback.onResult(null);

                    long endTimes = System.currentTimeMillis();
                    long diffTimes  = endTimes - startTimes;
                    if(diffTimes > 1715153578586L){
                        System.out.println(diffTimes + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }

                }
            });
        } else {
            MainThreadRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTimes = System.currentTimeMillis();

                    // The Sample is built when the Runnable runs on the main thread, so eCPM and
                    // remaining time are read then, not at request time.
                    Sample sample = new Sample(item.loader.getAdType(), item.loader.getEcpm(),
                            item.getRemainingTime());
                    callback.onResult(sample);


                    long endTimes = System.currentTimeMillis();
                    long diffTimes  = endTimes - startTimes;
                    if(diffTimes > 1715153578586L){
                        System.out.println(diffTimes + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }

                }
            });
        }

        long endTime = System.currentTimeMillis();
        long diffTime  = endTime - startTime;
        if(diffTime > 1715153578586L){
            System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * ecpm 门槛过滤
     */
    public static final class PriceFilter extends BaseFilter {

        public PriceFilter(AdFilter filter) {
            super(filter);
        }

        /**
         * Runs the rest of the chain first, then requires a configured eCPM floor for this ad
         * type. An ad type with no entry in highPriceUnShowRecycleFields, or no config at all, is
         * rejected. Example: floor 50.0 rejects eCPM 49.9 and accepts 50.0.
         */
        @Override
        public boolean accept(AdLoaderItem item) {
            long startTime = System.currentTimeMillis();
            boolean boo = true;
            if (next != null) {
                boo = next.accept(item);
            }
            if (boo) {
                AdLoader loader = item.loader;
                int adType = loader.getAdType();
                double ecpm = loader.getEcpm();
                // The list is read from the frequency config on every call, so config changes take
                // effect on the next collection.
                List<GlobalConfig.PositionEcpm> list = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean hasCfg = false;
                if (list != null) {
                    for (GlobalConfig.PositionEcpm m : list) {
                        // Only the first entry whose positionType matches is used; later
                        // duplicates for the same type are ignored because of the break.
                        if (adType == m.positionType) {
                            hasCfg = true;
                            boo = ecpm >= m.ecpm;
                            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + ecpm + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + m.ecpm + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + (boo ? StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) : StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{})));
                            break;
                        }
                    }

                }
                // Reached both when the list is null and when no entry matched; either way the
                // item is rejected rather than let through unpriced.
                if (!hasCfg) {
                    LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + ecpm + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}));
                    boo = false;
                }
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578584l){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return boo;
        }
    }

    /**
     * 过期过滤
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(AdFilter filter) {
            super(filter);
        }

        /**
         * Runs the rest of the chain first. It then rejects items that report isExpired(), and
         * accepts the rest only if they have sat in the cache at least expiryMinutes since
         * getStartTime().
         */
        @Override
        public boolean accept(AdLoaderItem item) {

            long startTime = System.currentTimeMillis();
            boolean boo = true;
            if (next != null) {
                boo = next.accept(item);
            }
            if (boo) {
                // A present config always wins, even with a value of 0. In that case every
                // non-expired item whose start time is not in the future passes.
                int expiryMinutes = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_EXPIRY_MINUTES;

                long start = item.getStartTime();
                // Measured on SystemClock.elapsedRealtime(), so getStartTime() must be on that
                // same clock, not wall-clock time.
                long diff = SystemClock.elapsedRealtime() - start;
                int adType = item.loader.getAdType();
                String name = item.loader.getPositionId();
                // isExpired() is checked before age, so an expired item is rejected however long
                // it has been cached.
                if (item.isExpired()) {
                    LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + adType + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + name + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + ((diff / MILLIS_PER_SECOND)) + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}));
                    boo = false;
                } else {

                    // Accepts items that are at least this old. With 10 minutes the bound is
                    // 600000 ms: 599999 ms is rejected and 600000 ms passes. The (long) cast keeps
                    // large minute counts from overflowing int.
                    boo = diff >= expiryMinutes * (long) MILLIS_PER_MINUTE;
                    LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) + adType + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + name + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + (diff / MILLIS_PER_SECOND) + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + expiryMinutes + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + (boo ? StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) : StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{})));

                }
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578585L){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return boo;
        }
    }

    /**
     * 有效过滤
     */
    public static final class ValidityFilter extends BaseFilter {

        public ValidityFilter(AdFilter filter) {
            super(filter);
        }

        /**
         * Runs the rest of the chain first, then rejects any item whose loader reports
         * isInvalid(). As the head of the chain, its result is the final verdict.
         */
        @Override
        public boolean accept(AdLoaderItem item) {

            long startTime = System.currentTimeMillis();
            boolean boo = true;
            if (next != null) {
                boo = next.accept(item);
            }
            if (boo) {
                // The log line below is written only for items that reached this check, so
                // rejections further down the chain never appear here.
                boo = !item.loader.isInvalid();
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loader.getAdType() + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) + item.loader.getPositionId() + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) + item.loader.isInvalid() + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) + (boo ? StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) : StringDecoder2.decode(new byte[]{},
                                new byte[]{})));
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578585L){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return boo;
        }
    }

    /**
     * Shared base for the chained filters: subclasses call next.accept first, and apply their own
     * rule only when that returned true. A null next means the subclass is the tail of the chain.
     */
    public abstract static class BaseFilter implements AdFilter {

        /**
         * Public and mutable, so the chain can be relinked after construction; the constructor
         * sets it once.
         */
        public AdFilter next;

        public BaseFilter(AdFilter filter) {
            next = filter;
        }

        /**
         * Returns the frequency config from PositionConfigCache, or null when no position config
         * list is loaded. Callers fall back to defaults or reject on null.
         */
        public GlobalConfig.FreqConfig getConfig() {

            long startTime = System.currentTimeMillis();
            GlobalConfig.FreqConfig cfg = null;
            if (PositionConfigCache.getPositionConfigList() != null) {
                cfg = PositionConfigCache.getPositionConfigList().adReqFreqConfig;
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578584l){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return cfg;
        }
    }


    /**
     * Picks candidates from the task-sink pool. Each sorted set contributes at most one item: the
     * first one, in the set's own order, that passes the filter.
     */
    public static final class FallbackPoolSource implements AdSource {

        /**
         * Private, so only AdPoolManager's constructor creates it.
         */
        private FallbackPoolSource() {
        }

        @Override
        public HashMap<Integer, AdLoaderItem> collect(AdFilter filter, boolean lockedOnly) {


            long startTime = System.currentTimeMillis();
            // An empty pool only logs; the method still returns an empty, non-null map.
            Collection<? extends SortedSet<AdLoaderItem>> list = AdLoaderCache.getTaskSink().getSortedSets();
            if (list.size() == 0) {
                LogUtils.logDebug(
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{})
                );
            }

            final HashMap<Integer, AdLoaderItem> map = new HashMap<Integer, AdLoaderItem>();
            for (SortedSet<AdLoaderItem> set : list) {
                for (AdLoaderItem item : set) {
                    // Items the filter rejects are skipped and the scan continues within the same
                    // set.
                    if (filter.accept(item)) {
                        AdLoader loader = item.loader;
                        int adType = loader.getAdType();
                        // In locked mode a locked item always takes its ad type, overwriting a
                        // pick from an earlier set. The composite later removes locked winners, so
                        // such an ad type drops out of load().
                        if (lockedOnly && item.isLocked()) {
                            LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                            new byte[]{}), StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getAdType() + StringDecoder2.decode(new byte[]{},
                                            new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            map.put(adType, item);
                            // Ends the scan of this set after its first accepted item, so
                            // lower-ordered items in the same set are never considered.
                            break;
                        } else {
                            // Otherwise the first set that supplies an ad type keeps it; later
                            // sets with the same type are ignored.
                            AdLoaderItem old = map.get(adType);
                            if (old == null) {
                                LogUtils.logDebug(
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder2.decode(new byte[]{},
                                                new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                                new byte[]{},
                                                new byte[]{}) + loader.getEcpm());
                                map.put(adType, item);
                            }
                            break;
                        }
                    }
                }
            }

            // Debug dump of the per-pool picks before the composite merges them.
            if(map.size() > 0){
                for (Integer key : map.keySet()) {
                    AdLoaderItem item = map.get(key);
                    AdLoader loader = item != null ? item.loader : null;
                    if (loader != null) {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}), StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + key + StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + loader.getEcpm());
                    }
                }
            }else {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
            }

            long endTime = System.currentTimeMillis();

            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578585l){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return map;
        }
    }


    /**
     * Same selection rules as FallbackPoolSource, applied to the config-sink pool instead of the
     * task-sink pool.
     */
    public static final class SortedPoolSource implements AdSource {

        private SortedPoolSource() {
        }

        @Override
        public HashMap<Integer, AdLoaderItem> collect(AdFilter filter, boolean lockedOnly) {

            long startTime = System.currentTimeMillis();

            // An empty pool only logs and yields an empty map.
            Collection<? extends SortedSet<AdLoaderItem>> values = AdLoaderCache.getConfigSink().getSortedSets();
            if (values.size() == 0) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            final HashMap<Integer, AdLoaderItem> map = new HashMap<Integer, AdLoaderItem>();
            for (SortedSet<AdLoaderItem> set : values) {
                for (AdLoaderItem item : set) {
                    if (filter.accept(item)) {
                        AdLoader loader = item.loader;
                        int adType = loader.getAdType();

                        // Locked items overwrite earlier picks for their type only in locked mode,
                        // as in FallbackPoolSource.
                        if (lockedOnly && item.isLocked()) {
                            LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                            new byte[]{}), StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getAdType() + StringDecoder2.decode(new byte[]{},
                                            new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            map.put(adType, item);
                            break;
                        } else {
                            // First set to supply a type wins in unlocked mode; the break below
                            // limits each set to one accepted item.
                            AdLoaderItem old = map.get(adType);
                            if (old == null) {
                                LogUtils.logDebug(
                                        StringDecoder2.decode(new byte[]{},
                                                new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder2.decode(new byte[]{},
                                                new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                                new byte[]{},
                                                new byte[]{}) + loader.getEcpm());

                                map.put(adType, item);
                            }
                            break;
                        }
                    }
                }
            }

            if(map.size() > 0){
                for (Integer key : map.keySet()) {
                    AdLoaderItem item = map.get(key);
                    AdLoader loader = item != null ? item.loader : null;
                    if (loader != null) {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                        new byte[]{}), StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + key + StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}) + loader.getEcpm());
                    }
                }
            }else {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578586l){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return map;


        }
    }

    /**
     * 组合广告源
     */
    public static final class CompositeAdSource implements AdSource {

        /**
         * Fixed-size list over the constructor arguments, queried in the order given.
         */
        private final List<AdSource> sources;

        /**
         * Private; AdPoolManager passes the fallback source first and the sorted source second.
         */
        private CompositeAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        /**
         * 同一广告类型保留 ecpm 更高者；ecpm 相同时合并锁定状态或保留更新的一个
         */
        private void putBest(HashMap<Integer, AdLoaderItem> map, Integer adType, AdLoaderItem item,
                             boolean lockedOnly) {


            long startTime = System.currentTimeMillis();

            // The first item seen for a type is stored unconditionally, so an empty map simply
            // collects each source's picks.
            if (!map.containsKey(adType)) {
                map.put(adType, item);
            } else {
                AdLoaderItem storeItem = map.get(adType);
                // A stored item with no loader counts as eCPM 0.0, so any positive incoming eCPM
                // replaces it.
                AdLoader storeLoader = (storeItem != null && storeItem.loader != null) ? storeItem.loader : null;
                double storeEcpm = (storeLoader == null ? 0.0 : storeLoader.getEcpm());

                // Double.compare orders NaN above every number and 0.0 above -0.0, so a NaN eCPM
                // wins against any stored value. A lower incoming eCPM leaves the stored item in
                // place.
                int boo = Double.compare(item.loader.getEcpm(), storeEcpm);
                if (boo > 0) {
                    map.put(adType, item);
                } else if (boo == 0) {
                    // On a tie in locked mode the stored item is kept but marked locked if either
                    // one is locked. This changes the item object itself, so the lock persists
                    // beyond this map and makes removeInvalid drop the type.
                    if (lockedOnly) {
                        if (storeItem.isLocked() || item.isLocked()) {
                            storeItem.setLocked(true);
                        }
                    } else {
                        // On a tie in unlocked mode the later start time wins. Example: stored
                        // 1000 and incoming 2000 replaces the stored item; equal times keep it.
                        long storeTime = storeItem.getStartTime();
                        long itemTime = item.getStartTime();
                        if (storeTime < itemTime) {
                            map.put(adType, item);
                        }
                    }
                }
            }


            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578584L){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Removes every entry whose chosen item is locked and logs each removal with its load
         * status and loader details. It is used only in locked mode.
         */
        private void removeInvalid(HashMap<Integer, AdLoaderItem> map) {
            long startTime = System.currentTimeMillis();
            if (map != null && map.size() > 0) {
                // Keys are gathered first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet would throw ConcurrentModificationException.
                List<Integer> list = new ArrayList<Integer>();
                for (Map.Entry<Integer, AdLoaderItem> entry : map.entrySet()) {
                    if (entry.getValue().isLocked()) {
                        list.add(entry.getKey());
                    }
                }

                if (list.size() > 0) {
                    for (Integer adType : list) {
                        AdLoaderItem item = map.remove(adType);
                        if (item != null) {
                            AdLoader loader = item.loader;
                            String statusText = loader.isLoadSucceeded() ? StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) : (loader.getLoadStatus() == AdLoader.STATUS_FAILED ? StringDecoder2.decode(new byte[]{},
                                    new byte[]{}) : StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}));
                            LogUtils.logDebug(
                                    StringDecoder2.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder2.decode(new byte[]{},
                                            new byte[]{}) + statusText + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + adType + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getSourceName() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}));
                        }
                    }
                }
            }

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578584L){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        /**
         * Merges each source's picks through putBest, in source order, so each ad type ends with
         * its highest-eCPM item. In locked mode it then drops locked winners and logs the result.
         * It always returns a non-null, possibly empty map.
         */
        @Override
        public HashMap<Integer, AdLoaderItem> collect(AdFilter filter, boolean lockedOnly) {

            long startTime = System.currentTimeMillis();

            final HashMap<Integer, AdLoaderItem> map = new HashMap<Integer, AdLoaderItem>();
            for (AdSource source : sources) {
                HashMap<Integer, AdLoaderItem> temp = source.collect(filter, lockedOnly);
                // Sources returning null are skipped rather than failing the whole collection.
                if (temp != null) {
                    for (Map.Entry<Integer, AdLoaderItem> entry : temp.entrySet()) {
                        putBest(map, entry.getKey(), entry.getValue(), lockedOnly);
                    }
                }
            }

            // Runs after every source is merged, so a lock set by putBest on a tie is seen here
            // too.
            if (lockedOnly) {
                removeInvalid(map);
            }
            // Logging runs on every call, including empty results, which produce a single line.
            logSelection(map);

            long endTime = System.currentTimeMillis();
            long diffTime  = endTime - startTime;
            if(diffTime > 1715153578584L){
                System.out.println(diffTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }

            return map;
        }

    }

}
