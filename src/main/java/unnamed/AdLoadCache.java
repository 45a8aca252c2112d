/*
 * Keeps two static tables shared by every caller: per-position-type, per-platform limits rebuilt
 * from a GlobalConfig's impression limits, and the elapsed-realtime moment each position id was
 * last marked as loaded. loadConfig fills the limit table, and getCacheTtl walks it by the
 * loader's position type, then its source platform, then its bidding flag, returning the limit's
 * limitedTime or null. hasCachedAd only asks whether such a TTL exists, while isCacheValid also
 * needs a prior markLoadTime and compares the age since then with that TTL in milliseconds. Until
 * loadConfig has stored at least one entry, every lookup yields null and isCacheValid stays false.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoadCache {
    private static final String TAG = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Keyed by position id; values come from SystemClock.elapsedRealtime(), so ages measured
     * against them ignore wall-clock changes.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Outer key is the ad position type as text, inner key is the platform source type; both
     * levels are replaced as a whole by loadConfig.
     */
    private static final Map<String, Map<String, GlobalConfig.PlatformLimit>> cache = new HashMap<>();

    /**
     * Returns the TTL that applies to this loader, or null as soon as one of four checks fails:
     * the table is empty, the position type has no or an empty platform map, the platform has no
     * limit, or the loader bids while the limit does not allow bidding. printLog only decides
     * whether debug lines are written; the result is the same either way.
     */
    public static Integer getCacheTtl(AdLoader loader, boolean printLog) {
        long t0 = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (printLog) {
                LogUtils.logDebug(TAG,
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + loader.getSourceId() +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getPositionId());
            }
            long t1 = System.currentTimeMillis();
            // Each exit compares the wall-clock milliseconds spent since entry with a fixed
            // threshold and prints the duration to standard output when it is exceeded; the return
            // value is not affected.
            if (t1 - t0 > 1715153578749L) {
                System.out.println((t1 - t0) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }

        // String.valueOf gives the text form used as the outer key, so a config entry must spell
        // the position type the same way for the lookup to match.
        String posType = String.valueOf(loader.getAdPositionType());
        String platform = loader.getSource().getSourceType();
        boolean hasBid = loader.isBidding();

        Map<String, GlobalConfig.PlatformLimit> posMap = cache.get(posType);
        // An empty inner map is treated like a missing one, because a config entry with no
        // platform limits stores an empty map rather than nothing.
        if (posMap == null || posMap.size() == 0) {
            if (printLog) {
                LogUtils.logDebug(TAG,
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + posType +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getSourceId() +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getPositionId());
            }
            long t2 = System.currentTimeMillis();
            if (t2 - t0 > 1715153578749L) {
                System.out.println((t2 - t0) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }

        // Only the platform reported by the loader's source is consulted; limits for other
        // platforms under the same position type are ignored.
        GlobalConfig.PlatformLimit pLimit = posMap.get(platform);
        if (pLimit == null) {
            if (printLog) {
                LogUtils.logDebug(TAG,
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + posType +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + platform +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getSourceId() +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getPositionId());
            }
            long t3 = System.currentTimeMillis();
            if (t3 - t0 > 1715153578749L) {
                System.out.println((t3 - t0) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }

        // Bidding loaders only use the cache when the platform limit allows bidding
        if (!pLimit.limitedBidding && hasBid) {
            if (printLog) {
                LogUtils.logDebug(TAG,
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + posType +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + platform +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getSourceId() +
                                StringDecoder2.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + loader.getPositionId());
            }
            long t4 = System.currentTimeMillis();
            if (t4 - t0 > 1715153578749L) {
                System.out.println((t4 - t0) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }

        // Reached by every non-bidding loader, and by a bidding loader only when limitedBidding is
        // true.
        if (printLog) {
            LogUtils.logDebug(TAG,
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + posType +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + platform +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + pLimit.limitedTime +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + loader.getSourceId());
        }
        long t5 = System.currentTimeMillis();
        if (t5 - t0 > 1715153578749L) {
            System.out.println((t5 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // The value is handed back as stored in the limit; isCacheValid reads it as seconds.
        return pLimit.limitedTime;
    }

    /**
     * Rebuilds the limit table from scratch: a null config or a null impression list leaves it
     * empty, so every later lookup returns null. Within one impression limit a repeated platform
     * keeps the last entry, and a repeated adPositionType across impression limits replaces the
     * earlier map. Each impression limit's platformLimits list is iterated without a null check,
     * so it must be present.
     */
    public static void loadConfig(GlobalConfig config) {
        long t0 = System.currentTimeMillis();
        LogUtils.logDebug(TAG,
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
        // Clearing first keeps entries from a previous config from surviving when the new one
        // drops a position type.
        cache.clear();
        if (config != null) {
            List<GlobalConfig.ImpressionLimit> limits = config.impressionLimits;
            if (limits != null) {
                for (GlobalConfig.ImpressionLimit iLimit : limits) {
                    Map<String, GlobalConfig.PlatformLimit> pMap = new HashMap<>();
                    for (GlobalConfig.PlatformLimit pl : iLimit.platformLimits) {
                        pMap.put(pl.limitedPlatform, pl);
                    }
                    LogUtils.logDebug(TAG,
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + iLimit.adPositionType);
                    cache.put(iLimit.adPositionType, pMap);
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715153578749L) {
            System.out.println((t1 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * True only when no position type is registered at all; a type mapped to an empty platform map
     * still counts as content and is caught later in getCacheTtl.
     */
    private static boolean isCacheEmpty() {
        long t0 = System.currentTimeMillis();
        boolean empty = cache.size() == 0;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715153578749L) {
            System.out.println((t1 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return empty;
    }

    /**
     * Stores the current elapsed time under the loader's position id, overwriting any earlier
     * mark, so loaders sharing a position id share one load time.
     */
    public static void markLoadTime(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        String key = loader.getPositionId();
        long now = SystemClock.elapsedRealtime();
        loadTimes.put(key, now);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715153578749L) {
            System.out.println((t1 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Only checks that the config yields a TTL for this loader; it does not consult loadTimes, so
     * it says nothing about when or whether a load was marked.
     */
    public static boolean hasCachedAd(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        Integer ttl = getCacheTtl(loader, false);
        boolean result = (ttl != null);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1715153578749L) {
            System.out.println((t1 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * False when markLoadTime was never called for this position id; otherwise true while the time
     * since that mark is within the configured TTL.
     */
    public static boolean isCacheValid(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        String key = loader.getPositionId();
        Long loadTime = loadTimes.get(key);
        if (loadTime == null) {
            LogUtils.logDebug(TAG,
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + loader.getSourceId() +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + loader.getPositionId() +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + loader.getAdPositionType() +
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
            );
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1715153578749L) {
                System.out.println((t1 - t0) + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }
        Integer ttl = getCacheTtl(loader, true);
        // TTL is configured in seconds
        long ttlMillis = (ttl != null) ? ttl * 1000L : 0;
        long now = SystemClock.elapsedRealtime();
        long age = now - loadTime;
        // Inclusive bound: with a TTL of 30 the limit is 30000 ms; marked at elapsed 100000 and
        // checked at 125000 gives age 25000 and true, while a check at 131000 gives age 31000 and
        // false.
        boolean valid = (age <= ttlMillis);
        LogUtils.logDebug(TAG,
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ) + loader.getSourceId() +
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + loader.getPositionId() +
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + loader.getAdPositionType() +
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + age + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ) + ttlMillis + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ) + valid);
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1715153578749L) {
            System.out.println((t2 - t0) + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return valid;
    }
}
