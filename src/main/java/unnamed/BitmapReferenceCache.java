/*
 * Caches bitmaps by string key in a synchronized map of references, and each subclass chooses the
 * reference kind in wrapReference. A key can stay present while get returns null once its referent
 * is gone.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Bitmap cache that holds its values through references supplied by subclasses.
 */
public abstract class BitmapReferenceCache implements ImageCache {

    /**
     * Entries stay after their bitmaps are collected; only remove and clear take keys out.
     */
    private final Map<String, Reference<Bitmap>> referenceMap =
            Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    @Override
    public void clear() {
        referenceMap.clear();
    }

    @Override
    public Bitmap get(String key) {
        Reference<Bitmap> reference = referenceMap.get(key);
        return reference != null ? reference.get() : null;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Replaces any earlier entry for the key and always reports true.
        Reference<Bitmap> reference = wrapReference(value);
        referenceMap.put(key, reference);
        return true;
    }

    @Override
    public Collection<String> keys() {
        // A synchronizedMap requires its lock to be held while its key view is iterated, so the
        // copy is made inside the lock.
        synchronized (referenceMap) {
            return new HashSet<>(referenceMap.keySet());
        }
    }

    @Override
    public Bitmap remove(String key) {
        Reference<Bitmap> bmpRef = referenceMap.remove(key);
        return bmpRef == null ? null : bmpRef.get();
    }

    public abstract Reference<Bitmap> wrapReference(Bitmap bitmap);
}
