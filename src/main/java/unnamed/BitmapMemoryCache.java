/*
 * Keeps bitmaps in a byte-bounded list on top of the reference cache it extends, measuring each
 * with the abstract sizeOf and evicting through the abstract removeOldest until a new bitmap fits.
 * put always stores the key in the superclass too, so a bitmap too big for the budget stays
 * reachable there but is not counted. softMapSize holds the byte total of softBitmaps and is kept
 * in step with it in put, remove and clear.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitmapMemoryCache extends BitmapReferenceCache {

	private static final int MIN_FAST_CACHE_SIZE_MB = 16; // 16 Mb
	/**
	 * 16 * 1024 * 1024 = 16777216 bytes, used only as a warning threshold, not as a cap.
	 */
	private static final int MIN_FAST_CACHE_SIZE_BYTES = MIN_FAST_CACHE_SIZE_MB * 1024 * 1024;

	private final List<Bitmap> softBitmaps;

	private final int cacheSize;
	private final AtomicInteger softMapSize;


	public BitmapMemoryCache(final int maxCacheSize) {
		this.cacheSize = maxCacheSize;
		softMapSize = new AtomicInteger();

		softBitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

		// Larger sizes are still used as given; this only logs.
		if (maxCacheSize > MIN_FAST_CACHE_SIZE_BYTES) {
			Logger3.logWarning("You set too large memory cache size (more than %1$d Mb)", MIN_FAST_CACHE_SIZE_MB);
		}
	}

	public int getMaxSize() {
		return cacheSize;
	}

	@Override
	public void clear() {
		softBitmaps.clear();
		softMapSize.set(0);
		super.clear();
	}

	// 返回图片是否计入了受大小限制的列表
	@Override
	public boolean put(final String key, final Bitmap soft) {
		int poolSize = sizeOf(soft);
		int maxSize = getMaxSize();
		int currentSize = softMapSize.get();
		boolean cached;

		// Strict comparison: with a maxSize of 1000, a 1000-byte bitmap is not counted and put
		// returns false.
		if (poolSize < maxSize) {
			// Example: max 1000, current 800, new 300, so oldest bitmaps are evicted until the
			// total is at most 700. currentSize only drops when the evicted bitmap was in the
			// list.
			while (currentSize + poolSize > maxSize) {
				Bitmap ref2 = removeOldest();
				if (softBitmaps.remove(ref2)) {
					currentSize = softMapSize.addAndGet(-sizeOf(ref2));
				}
			}
			softBitmaps.add(soft);
			softMapSize.addAndGet(poolSize);
			cached = true;
		} else {
			cached = false;
		}
		// Runs whether or not the bitmap was counted.
		super.put(key, soft);
		return cached;
	}

	@Override
	public Bitmap remove(final String key) {
		// Looked up before super.remove so its size can still be subtracted from the total.
		Bitmap soft = super.get(key);
		if (soft != null) {
			if (softBitmaps.remove(soft)) {
				softMapSize.addAndGet(-sizeOf(soft));
			}
		}
		return super.remove(key);
	}

	public abstract int sizeOf(Bitmap value);

	public abstract Bitmap removeOldest();
}
