/*
 * Process-wide singleton map from string keys to ConfigSnapshot values, held in Gson's
 * LinkedTreeMap.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class StringKeyCache {
    /**
     * Reads and writes are not synchronized; only creation of the singleton is guarded.
     */
    private LinkedTreeMap<String, ConfigSnapshot> cache = new LinkedTreeMap<>();
    private static volatile StringKeyCache instance;

    public static StringKeyCache getInstance() {
        if (instance == null) {
            synchronized (StringKeyCache.class) {
                if (instance == null) {
                    instance = new StringKeyCache();
                }
            }
        }
        return instance;
    }

    public ConfigSnapshot get(String key) {
        // An empty or null key returns null without touching the map; put makes no such check.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        ConfigSnapshot updateInfo = cache.get(key);

        return updateInfo;
    }

    public void put(String channel, ConfigSnapshot updateInfo) {
        cache.put(channel, updateInfo);
    }
}
