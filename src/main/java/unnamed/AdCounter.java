/*
 * Keeps per-device ad counters in one shared instance: per-ad-type load counts (for the current
 * bucket, for the current bucket filtered by network, and cumulative), per-network counts for the
 * current bucket, and named event counts. Each counter group is a stats object that is fetched
 * lazily from PositionConfigCache and held in a field. The private accessors replace the
 * bucket-scoped maps with empty ones when ServerTimeClock.isSameBucket says the stored
 * creationTime and the current time differ. recordLoad and recordEvent increment counts and save
 * the changed stats object back through PositionConfigCache. The get methods only read, and return
 * 0 for keys never recorded.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description:
 *         广告计数器
 */
public class AdCounter {

    /**
     * Named event stats: null until getNamedCountMap loads them from PositionConfigCache, then
     * reused by every later call on the shared instance.
     */
    private PositionConfigCache.PositionShowStats namedCounts = null;
    /**
     * Per-ad-type stats, loaded on first use by getStats and kept for the life of the instance.
     */
    private PositionConfigCache.TypeShowStats loaderStats;
    /**
     * Per-network stats, loaded on first use by getLocalStats and kept for the life of the
     * instance.
     */
    private PositionConfigCache.SourceShowStats requestStats;

    /**
     * Returns the per-network stats, loading them once and swapping in an empty
     * todaySourceShowCounts map when the current time is no longer in the same bucket as
     * creationTime. The reset is only held in memory here; it reaches storage when recordLoad
     * calls saveSourceShowStats.
     */
    private PositionConfigCache.SourceShowStats getLocalStats() {
        long startTime = System.currentTimeMillis();
        if (requestStats == null) {
            requestStats = PositionConfigCache.getSourceShowStats();
        }
        long lastTime = requestStats.creationTime;
        long curTime = System.currentTimeMillis();
        // creationTime is restamped together with the reset, so the next call compares against the
        // new bucket and does not clear the map again.
        if (!ServerTimeClock.isSameBucket(curTime, lastTime)) {
            requestStats.creationTime = System.currentTimeMillis();
            requestStats.todaySourceShowCounts = new ConcurrentHashMap<>();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.SourceShowStats ret = requestStats;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getNamedCountMap() {
        long startTime = System.currentTimeMillis();
        if (namedCounts == null) {
            namedCounts = PositionConfigCache.getPositionShowStats();
        }
        long lastTime = namedCounts.creationTime;
        long curTime = System.currentTimeMillis();
        if (!ServerTimeClock.isSameBucket(curTime, lastTime)) {
            namedCounts.creationTime = System.currentTimeMillis();
            namedCounts.positionCurrentShowCounts = new ConcurrentHashMap<>();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.PositionShowStats stats = namedCounts;
        // Keeps the NonNull contract even when the bucket has not changed but the loaded stats
        // carry no map.
        if (stats.positionCurrentShowCounts == null) {
            stats.positionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> ret = namedCounts.positionCurrentShowCounts;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, which the JVM
     * does once, so every getInstance call returns the same object.
     */
    public static class SingletonHolder {
        private static final AdCounter INSTANCE = new AdCounter();
        private SingletonHolder() {
            // no instance
        }

        public static AdCounter getInstance() {
            long startTime = System.currentTimeMillis();
            AdCounter ret = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    /**
     * Delegates to SingletonHolder, so the single AdCounter is created lazily on the first call.
     */
    public static AdCounter getInstance() {
        long startTime = System.currentTimeMillis();
        AdCounter ret = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the per-type stats. On a bucket change only the two today maps are cleared;
     * totalTypeShowCounts is left as it is, so getLoadCount keeps counting across buckets.
     */
    private PositionConfigCache.TypeShowStats getStats() {
        long startTime = System.currentTimeMillis();
        if (loaderStats == null) {
            loaderStats = PositionConfigCache.getTypeShowStats();
        }
        long lastTime = loaderStats.creationTime;
        long curTime = System.currentTimeMillis();
        if (!ServerTimeClock.isSameBucket(curTime, lastTime)) {
            loaderStats.creationTime = System.currentTimeMillis();
            loaderStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            loaderStats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats ret = loaderStats;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private AdCounter() {
    }

    /**
     * 获取当前设备上对应广告位的累计加载次数.
     *
     * @param typeShow 广告位
     * @return 当前设备上对应广告位的累计加载次数
     */
    public int getLoadCount(int typeShow) {
        // Reads the cumulative per-type map, with the int key boxed for the lookup. For example,
        // after three recordLoad calls for type 5 this returns 3; a type never loaded returns 0.
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> showCounts = getStats().totalTypeShowCounts;
        int ret = 0;
        if (!showCounts.isEmpty() && showCounts.containsKey(typeShow)) {
            Integer count = showCounts.get(typeShow);
            if (count != null) {
                ret = count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取当前设备上对应广告位今日的次数（不含指定来源），次日重置.
     *
     * @param typeShow 广告位
     * @return 当前设备上对应广告位今日的次数（不含指定来源）
     */
    public int getImpressionCount(int typeShow) {
        long startTime = System.currentTimeMillis();
        // Reads the filtered today map, which recordLoad only bumps when the loader has no base ad
        // or its network name differs from the excluded name.
        ConcurrentHashMap<Integer, Integer> showCounts = getStats().todayTypeShowCountsExcludingBingomobi;
        int ret = 0;
        if (!showCounts.isEmpty() && showCounts.containsKey(typeShow)) {
            Integer count = showCounts.get(typeShow);
            if (count != null) {
                ret = count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取当前设备上对应广告位今日的次数，次日重置.
     *
     * @param typeShow 广告位
     * @return 当前设备上对应广告位今日的次数
     */
    public int getClickCount(int typeShow) {
        long startTime = System.currentTimeMillis();
        // Reads the unfiltered today map, which every recordLoad call increments for the loader's
        // type until the next bucket reset.
        ConcurrentHashMap<Integer, Integer> showCounts = getStats().todayTypeShowCounts;
        int ret = 0;
        if (!showCounts.isEmpty() && showCounts.containsKey(typeShow)) {
            Integer count = showCounts.get(typeShow);
            if (count != null) {
                ret = count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取当前设备上固定统计项今日的次数，次日重置
     */
    public int getTotalCount() {
        long startTime = System.currentTimeMillis();
        // Looks up one fixed key in the per-network map; recordLoad increments a fixed key there
        // on every load that has a base ad.
        int ret = getNamedCount(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取当前设备上指定来源今日的次数
     */
    public int getNamedCount(String name) {
        // name is used as a ConcurrentHashMap key, so a null name returns 0 on an empty map but
        // makes containsKey throw NullPointerException otherwise.
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> showCounts = getLocalStats().todaySourceShowCounts;
        int ret = 0;
        if (!showCounts.isEmpty() && showCounts.containsKey(name)) {
            Integer count = showCounts.get(name);
            if (count != null) {
                ret = count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Counts one load for the loader's ad type in up to three per-type maps and persists them.
     * When the loader has a base ad, it also counts the load under the ad's network name and under
     * a fixed key in the per-network map, and persists that too. Each count is read, incremented
     * and put back, starting at 1 for a missing key; a type loaded twice before goes from 2 to 3.
     */
    public void recordLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        int type = loader.getAdType();
        PositionConfigCache.TypeShowStats stats = getStats();
        ConcurrentHashMap<Integer, Integer> todayCounts = stats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayFilteredCounts = stats.todayTypeShowCountsExcludingBingomobi;
        int todayCount = 1;
        if (!todayCounts.isEmpty() && todayCounts.containsKey(type)) {
            Integer count = todayCounts.get(type);
            if (count != null) {
                todayCount = count + 1;
            }
        }
        todayCounts.put(type, todayCount);
        // The short-circuit keeps getNetworkName from being called on a null base ad, so loads
        // without a base ad still land in the filtered map.
        if (loader.getBaseAd() == null || !StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(loader.getBaseAd().getNetworkName())) {
            int todayFilteredCount = 1;
            if (!todayFilteredCounts.isEmpty() && todayFilteredCounts.containsKey(type)) {
                Integer count = todayFilteredCounts.get(type);
                if (count != null) {
                    todayFilteredCount = count+1;
                }
            }
            todayFilteredCounts.put(type, todayFilteredCount);
        }

        // The cumulative map is updated like the today maps but is never cleared by getStats.
        ConcurrentHashMap<Integer, Integer> totalCounts = stats.totalTypeShowCounts;
        int totalCount = 1;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(type)) {
            Integer count = totalCounts.get(type);
            if (count != null) {
                totalCount = count + 1;
            }
        }
        totalCounts.put(type, totalCount);

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + type + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + todayCount);
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + type + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + totalCount);
        // Saved once, after all three per-type maps have been updated, so a single save covers
        // them.
        PositionConfigCache.saveTypeShowStats(stats);
        BaseAd ad = loader.getBaseAd();
        if (ad != null) {
            BaseAd baseAd = ad;
            String adn = baseAd.getNetworkName();
            // getLocalStats may clear the per-network map here if the bucket changed since the
            // last call.
            PositionConfigCache.SourceShowStats rstats = getLocalStats();
            ConcurrentHashMap<String, Integer> dayCounts = rstats.todaySourceShowCounts;
            int totalDayCount = 1;
            int oneDayCount = 1;
            // An empty map leaves both counts at 1, the first counted load of this bucket.
            if (!dayCounts.isEmpty()) {
                if (dayCounts.containsKey(adn)) {
                    Integer count = dayCounts.get(adn);
                    if (count != null) {
                        oneDayCount = count + 1;
                    }
                }
                if (dayCounts.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    Integer count = dayCounts.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (count != null) {
                        totalDayCount = count + 1;
                    }
                }
            }
            dayCounts.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), totalDayCount);
            dayCounts.put(adn, oneDayCount);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalDayCount);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adn + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + oneDayCount);
            // Persisting here also stores any bucket reset that getLocalStats just made.
            PositionConfigCache.saveSourceShowStats(rstats);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a text listing of the current bucket's named event counts: for each entry, the name,
     * a decoded separator and the value, followed by two newlines. An empty map gives an empty
     * string.
     */
    public String dumpCounts() {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = getNamedCountMap();

        Set<String> keys = counts.keySet();
        for (String name : keys) {
            Integer value = counts.get(name);
            // Guards against an entry removed between reading the key set and the get, since
            // ConcurrentHashMap iteration is weakly consistent.
            if (value != null) {
                sb.append(name);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(value);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String ret = sb.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 记录自定义事件
     *
     * @param name 事件名称
     */
    public void recordEvent(String name) {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap rejects null keys, so a null name is dropped before the map is
        // touched.
        if (name == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578749L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> counts = getNamedCountMap();

        int value = 1;
        if (!counts.isEmpty() && counts.containsKey(name)) {
            Integer count = counts.get(name);
            if (count != null) {
                value = count + 1;
            }
        }
        counts.put(name, value);
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value);

        // namedCounts is non-null here because getNamedCountMap assigned it. Saving it stores the
        // whole event stats object, including any bucket reset.
        PositionConfigCache.savePositionShowStats(namedCounts);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取自定义事件的次数
     *
     * @param name 事件名称
     */
    public int getEventCount(String name) {
        long startTime = System.currentTimeMillis();
        int ret = 0;
        ConcurrentHashMap<String, Integer> counts = getNamedCountMap();

        // Unlike recordEvent, this does not check name for null: on a non-empty map,
        // containsKey(null) throws NullPointerException, while an empty map returns 0.
        if (!counts.isEmpty() && counts.containsKey(name)) {
            Integer count = counts.get(name);
            if (count != null) {
                ret = count;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578749L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
