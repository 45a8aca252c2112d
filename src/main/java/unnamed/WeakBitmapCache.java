/*
 * Wraps each cached bitmap in a weak reference, so the collector can reclaim bitmaps held nowhere
 * else.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapCache extends BitmapReferenceCache {
    @Override
    public Reference<Bitmap> wrapReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
