/*
 * Stores strings in one private SharedPreferences file, which is looked up through the application
 * on every call. Reads and writes therefore need AppHelper to have an application.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Values that debug and device switches keep across starts, by key. */
public class MediaStoreKeyValueStore {
    private static final MediaStoreKeyValueStore instance = new MediaStoreKeyValueStore();

    public static MediaStoreKeyValueStore getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return AppHelper.getApplication().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putValue(String key, String value) {
        // apply() writes to disk in the background, but a getValue right after already sees the
        // new value.
        preferences().edit().putString(key, value).apply();
    }
}
