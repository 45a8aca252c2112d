/*
 * A bitmap memory cache that keeps an access-ordered map beside the base cache to decide what to
 * evict. Reads and successful writes are mirrored into recentMap, so its iteration order runs from
 * least to most recently used. removeOldest takes entries from the front of that order. Entries
 * are sized by their pixel bytes and handed to the base class as weak references.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache3 extends BitmapMemoryCache {

    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1f;

    /**
     * The third constructor argument, true, makes iteration follow access order rather than
     * insertion order. The synchronized wrapper guards single calls but not iteration.
     */
    private final Map<String, Bitmap> recentMap = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(INITIAL_CAPACITY, LOAD_FACTOR, true));

    public BitmapLruCache3(int sizeLimit) {
        super(sizeLimit);
    }

    @Override
    public Reference<Bitmap> wrapReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public void clear() {
        recentMap.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // The result is discarded; the lookup only moves the key to the most-recent end, so it is
        // evicted later.
        recentMap.get(key);
        return super.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // recentMap only tracks keys that the base cache accepted.
        boolean ok = super.put(key, value);
        if (ok) {
            recentMap.put(key, value);
        }
        return ok;
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Example: a bitmap of 200 rows at 800 bytes per row counts as 160000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap removeOldest() {
        // Iterating a synchronizedMap needs its lock held. The first entry is the least recently
        // used one, and null is returned when the map is empty.
        synchronized (recentMap) {
            Iterator<Map.Entry<String, Bitmap>> iterator = recentMap.entrySet().iterator();
            Bitmap bitmap = null;
            if (iterator.hasNext()) {
                Map.Entry<String, Bitmap> next = iterator.next();
                bitmap = next.getValue();
                iterator.remove();
            }

            return bitmap;
        }
    }

    @Override
    public Bitmap remove(String key) {
        recentMap.remove(key);
        return super.remove(key);
    }

}
