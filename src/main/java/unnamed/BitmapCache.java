/*
 * Sizes bitmaps by their pixel bytes for a bounded memory cache and holds them through weak
 * references. It also keeps a synchronized list in put order, so the oldest stored bitmap is
 * handed back first.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapCache extends BitmapMemoryCache {

	/**
	 * Only successful puts append here. A bitmap stored twice appears twice, and remove drops just
	 * its first occurrence.
	 */
	private final List<Bitmap> recentBitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

	public BitmapCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public Reference<Bitmap> wrapReference(Bitmap value) {
		return new WeakReference<Bitmap>(value);
	}

	@Override
	public void clear() {
		recentBitmaps.clear();
		super.clear();
	}

	@Override
	public boolean put(String key, Bitmap value) {
		if (super.put(key, value)) {
			recentBitmaps.add(value);
			return true;
		}
		return false;
	}

	@Override
	public int sizeOf(Bitmap value) {
		// Row stride times rows: for example, 400 bytes per row by 100 rows gives 40,000.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public Bitmap removeOldest() {
		// Throws IndexOutOfBoundsException when the list is empty.
		return recentBitmaps.remove(0);
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap value = super.get(key);
		if (value != null) {
			recentBitmaps.remove(value);
		}
		return super.remove(key);
	}
}
