/*
 * Exercises the image cache pieces on their own: the eviction order of an LRU memory cache, a disk
 * cache that treats files past its age limit as gone, and two displayers that put a bitmap on a
 * target. Each test builds its own instances, so no loader set-up is needed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The memory and disk caches behind the image loader, and its displayers. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    /**
     * A 10x10 ARGB bitmap takes 400 bytes, far under the 1 MiB cache size, so no put evicts
     * anything by size.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void lruMemoryCacheEvictsTheLeastRecentlyUsed() {
        Bitmap a = bitmap(), b = bitmap();
        BitmapLruCache3 cache = new BitmapLruCache3(1 << 20);
        cache.put("a", a);
        cache.put("b", b);
        // Reading "a" makes it the most recently used, so "b" becomes the oldest even though it
        // was put last.
        cache.get("a");
        assertSame(b, cache.removeOldest());
        assertSame(a, cache.removeOldest());
    }

    @Test
    public void expiringDiskCacheDropsOldFiles() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "expiring");
        // The age limit is 60; a file made to look 120 seconds old must count as expired.
        ExpiringDiskCache cache = new ExpiringDiskCache(dir, 60);
        cache.writeStream("http://h/x.png", new ByteArrayInputStream(new byte[]{1, 2, 3}), null);
        assertEquals(3, cache.get("http://h/x.png").length());
        // A second instance over the same directory sees the file the first one wrote, so expiry
        // is judged from the file's modification time on disk.
        ExpiringDiskCache later = new ExpiringDiskCache(dir, 60);
        cache.get("http://h/x.png").setLastModified(System.currentTimeMillis() - 120_000);
        // get still returns a File for an expired key, but that file no longer exists.
        assertFalse(later.get("http://h/x.png").exists());
    }

    @Test
    public void roundedDisplayerWrapsTheBitmapAndShadowNeedsAnImageView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The rounded displayer replaces the plain bitmap with its own drawable in the wrapped
        // view.
        new RoundedCornerDisplayer(4).onLoadingComplete(bitmap(), new ImageViewTarget(view), LoadedFrom.NETWORK);
        assertTrue(view.getDrawable() instanceof RoundedCornerDisplayer.RoundedCornerDrawable);
        try {
            // A target with no view must be rejected with IllegalArgumentException before anything
            // is shown.
            new ShadowBitmapDisplayer(4, 1).onLoadingComplete(bitmap(),
                    new ViewlessImageAware("u", new Size(10, 10), ViewScaleType.CROP), LoadedFrom.NETWORK);
            throw new AssertionError("a view-less target was accepted");
        } catch (IllegalArgumentException expected) {
            // The view from the first step keeps an unset tag.
            assertNull(view.getTag());
        }
    }
}
