/*
 * Records, for each string key, the wall-clock time of the last putTimestamp call in a map that is
 * safe for concurrent use. getInstance lazily creates one shared cache.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampCache {
    private Map<String, Long> timestamps;
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built cache to other
     * threads.
     */
    private static volatile TimestampCache instance;

    public TimestampCache() {
        timestamps = new ConcurrentHashMap<>();
    }

    public static TimestampCache getInstance() {
        if (instance == null) {
            synchronized (TimestampCache.class) {
                if (instance == null) {
                    instance = new TimestampCache();
                }
            }
        }
        return instance;
    }

    public long getTimestamp(String key) {
        if (key == null) {
            return 0;
        }
        // Null keys and keys that were never stored both read as 0.
        return timestamps.get(key) == null ? 0 : timestamps.get(key);
    }

    public void putTimestamp(String key) {
        if (key != null) {
            timestamps.put(key, System.currentTimeMillis());
        }
    }
}
