/*
 * Memory cache that evicts the biggest bitmap first. sizeMap records the byte size of each bitmap
 * the base cache accepts, and removeOldest picks the largest entry from it. put, remove and clear
 * keep sizeMap in step with the base cache, and wrapReference hands the base class weak
 * references.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LargestFirstBitmapCache extends BitmapMemoryCache {

	private final Map<Bitmap, Integer> sizeMap = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

	public LargestFirstBitmapCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public Reference<Bitmap> wrapReference(Bitmap value) {
		return new WeakReference<Bitmap>(value);
	}

	@Override
	public void clear() {
		sizeMap.clear();
		super.clear();
	}

	@Override
	public boolean put(String key, Bitmap value) {
		if (super.put(key, value)) {
			// Recorded only when the base cache took the bitmap.
			sizeMap.put(value, sizeOf(value));
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the size of the current Bitmap in bytes: the height * number of bytes per row.
	 *
	 * @return size of Bitmap in bytes
	 */
	@Override
	public int sizeOf(Bitmap value) {
		// E.g. 100 rows of 400 bytes each give 40000 bytes.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public Bitmap removeOldest() {
		Bitmap largestBitmap = null;
		Integer largestSize = null;
		Set<Map.Entry<Bitmap, Integer>> sizeMapEntry = sizeMap.entrySet();
		// Iterating a synchronizedMap's entry set needs the map's own lock, or concurrent puts
		// could change it mid-loop.
		synchronized (sizeMap) {
			for (Map.Entry<Bitmap, Integer> entry : sizeMapEntry) {
				if (largestBitmap == null) {
					largestBitmap = entry.getKey();
					largestSize = entry.getValue();
				} else {
					Integer entrySize = entry.getValue();
					// Strictly greater, so among equal sizes the first entry met is kept.
					if (entrySize > largestSize) {
						largestBitmap = entry.getKey();
						largestSize = entrySize;
					}
				}
			}
		}
		// An empty map leaves largestBitmap null; remove(null) changes nothing and null is
		// returned.
		sizeMap.remove(largestBitmap);
		return largestBitmap;
	}

	@Override
	public Bitmap remove(String key) {
		// sizeMap is keyed by bitmap, so the bitmap is fetched before the base removal drops it.
		Bitmap value = super.get(key);
		if (value != null) {
			sizeMap.remove(value);
		}
		return super.remove(key);
	}
}
