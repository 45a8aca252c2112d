/*
 * Contract for a cache of Bitmaps keyed by string: lookup, removal, insertion, key listing and
 * clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageCache {
    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> keys();

    boolean put(String key, Bitmap bitmap);

    void clear();
}
