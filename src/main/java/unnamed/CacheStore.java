/*
 * Context-initialised store that returns non-null AdResult entries by key and records keys with an
 * int type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface CacheStore {
    @NonNull
    AdResult getEntry(String key, int maxAgeSeconds);
    boolean contains(String objectKeyPrefix);
    void init(Context context);
    @NonNull
    AdResult getEntryOrCreate(String key, boolean putNull);
    void put(String objectKey, int objectType);
}
