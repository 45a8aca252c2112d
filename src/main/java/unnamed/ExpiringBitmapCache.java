/*
 * Wraps another ImageCache and ages its entries: put stamps each key the delegate accepts with the
 * current time, and get first evicts a stamped key from both delegate and stamp map once older
 * than the expiry, then reads from the delegate. Keys with no stamp never expire.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringBitmapCache implements ImageCache {
    private final ImageCache delegate;
    private final long expiryMillis;
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());

    public ExpiringBitmapCache(ImageCache delegate, long expirySeconds) {
        this.delegate = delegate;
        // Seconds become milliseconds here, for example 60 becomes 60000.
        this.expiryMillis = expirySeconds * 1000L;
    }

    @Override
    public void clear() {
        this.delegate.clear();
        this.timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long timestamp = this.timestamps.get(key);
        // Expiry is strict: an entry exactly expiryMillis old is still returned, one a millisecond
        // older is removed.
        if (timestamp != null && System.currentTimeMillis() - timestamp > expiryMillis) {
            this.delegate.remove(key);
            this.timestamps.remove(key);
        }
        return this.delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean success = this.delegate.put(key, bitmap);
        // A rejected put leaves any older stamp in place.
        if (success) {
            this.timestamps.put(key, System.currentTimeMillis());
        }
        return success;
    }

    @Override
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        this.timestamps.remove(key);
        return this.delegate.remove(key);
    }
}
