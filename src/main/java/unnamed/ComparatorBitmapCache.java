/*
 * Wraps another ImageCache and forwards every call to it. The exception is put, which first evicts
 * an existing entry whose key the comparator ranks equal to the new key. Keys that differ as text
 * but compare equal therefore end up holding one bitmap. get and remove still use the exact key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class ComparatorBitmapCache implements ImageCache {
    private final ImageCache delegate;
    private final Comparator<String> keyComparator;

    public ComparatorBitmapCache(ImageCache imageCache, Comparator<String> comparator) {
        this.delegate = imageCache;
        this.keyComparator = comparator;
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public Bitmap get(String str) {
        return this.delegate.get(str);
    }

    @Override
    public boolean put(String str, Bitmap bitmap) {
        String sameKey;
        // The lock is held on the delegate only while its keys are scanned and the first equal key
        // is removed. For example, with a case-insensitive comparator and "A.png" cached,
        // put("a.png") drops "A.png". The put itself runs after the lock is released.
        synchronized (this.delegate) {
            Iterator it = this.delegate.keys().iterator();
            sameKey = null;
            while (true) {
                if (it.hasNext()) {
                    String cachedKey = (String) it.next();
                    if (this.keyComparator.compare(str, cachedKey) == 0) {
                        sameKey = cachedKey;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (sameKey != null) {
                this.delegate.remove(sameKey);
            }
        }
        return this.delegate.put(str, bitmap);
    }

    @Override
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public Bitmap remove(String str) {
        return this.delegate.remove(str);
    }
}
