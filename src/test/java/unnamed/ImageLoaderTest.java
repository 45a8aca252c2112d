/*
 * Drives the shared image loader end to end against a local HTTP server that holds a 40x30 PNG and
 * a 20x30 PNG. It covers display into views, pausing and resuming, scroll handling, per-URI locks
 * under contention, sync loads through the disk cache, failure and empty-URI cases, the app's
 * cache set-up and refusal before initialisation. The loader is a singleton that the tests expect
 * the application start to have initialised. After each test, tearDown destroys it and closes the
 * server, and the last test re-initialises it in a finally block.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /**
     * Created fresh for each test; its requests list records each path that was asked for.
     */
    private TestHttpServer server;
    private Application app;

    /**
     * Encodes a black w-by-h RGB image as PNG bytes; ImageLoadUtilsTest reuses it as well.
     */
    static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        java.util.Map<String, byte[]> images = new java.util.HashMap<>();
        // The distinct widths, 40 and 20, let a test tell which image ended up in a view.
        images.put("/a.png", png(40, 30));
        images.put("/b.png", png(20, 30));
        server = new TestHttpServer(images);
        // the app's start (JYApplication) has set the loader up with ImageCacheInit
    }

    @After
    public void tearDown() {
        // Destroying the singleton after each test keeps its caches and pause state from leaking
        // into the next test.
        ImageLoader.getInstance().destroy();
        server.close();
    }

    @Test
    public void displayImageShowsTheDownloadedImageAndCachesIt() throws Exception {
        ImageView view = new ImageView(app);
        // Both caches are on, so after the load a disk file and a memory entry must both exist.
        ImageOptions options = new ImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(server.url("/a.png"), view, options);
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertTrue(ImageLoader.getInstance().getDiskCache().get(server.url("/a.png")).length() > 0);
        // Exactly one memory entry for the single image displayed.
        assertEquals(1, ImageLoader.getInstance().getMemoryCache().keys().size());
    }

    @Test
    public void aViewGivenAnotherImageWhileLoadingIsPausedLoadsOnlyTheLastOne() throws Exception {
        ImageView view = new ImageView(app);
        ImageOptions options = new ImageOptions.Builder().cacheOnDisk(true).build();
        // While the loader is paused, displays wait instead of loading; the second display for the
        // same view supersedes the first.
        ImageLoader.getInstance().pause();
        ImageLoader.getInstance().displayImage(server.url("/a.png"), view, options);
        ImageLoader.getInstance().displayImage(server.url("/b.png"), view, options);
        ImageLoader.getInstance().resume();
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(20, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // Only /b.png ever reached the server, so the superseded /a.png request was dropped, not
        // merely hidden.
        assertEquals(Collections.singletonList("/b.png"), server.requests);
    }

    @Test
    public void aListThatComesToRestAfterAScrollLoadsItsImages() throws Exception {
        LoadingScrollListener scrollListener = new LoadingScrollListener(ImageLoader.getInstance(), false, false);
        ListView list = new ListView(app);
        // A scroll followed by a return to idle must leave the loader running, so the display
        // below still completes.
        scrollListener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        scrollListener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ImageView view = new ImageView(app);
        ImageLoader.getInstance().displayImage(server.url("/a.png"), view, new ImageOptions.Builder().cacheOnDisk(true).build());
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void threadsLoadingTheSameUrisAtOnceShareOneLockPerUri() throws Exception {
        // A separate engine built from a default builder, apart from the singleton, so only
        // getLockForUri is under test.
        final ImageLoadEngine engine = new ImageLoadEngine(new ImageLoaderBuilder.Builder(app).build());
        // 2000 distinct URIs, each requested by all eight threads at once, make races in creating
        // a URI's lock likely.
        final String[] uris = new String[2000];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = server.url("/" + i + ".png");
        }
        final ReentrantLock[][] locks = new ReentrantLock[8][uris.length];
        // The latch holds every thread at the start line so that they all request locks together.
        final CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[locks.length];
        for (int t = 0; t < threads.length; t++) {
            final int thread = t;
            threads[t] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                for (int i = 0; i < uris.length; i++) {
                    locks[thread][i] = engine.getLockForUri(uris[i]);
                }
            });
            // Daemon threads cannot keep the JVM alive if one of them hangs.
            threads[t].setDaemon(true);
            threads[t].start();
        }
        start.countDown();
        for (Thread thread : threads) {
            // Each join waits at most 10 s; a thread that is still alive means the lock lookup
            // blocked or looped.
            thread.join(10000);
            assertFalse("a thread is still asking for its locks", thread.isAlive());
        }
        for (int i = 0; i < uris.length; i++) {
            for (int t = 1; t < locks.length; t++) {
                // Every thread must have got the very same lock object for a URI as thread 0; two
                // locks for one URI would let two loads of it run at once.
                assertSame(uris[i], locks[0][i], locks[t][i]);
            }
        }
    }

    @Test
    public void loadImageSyncReadsTheDiskCacheBeforeTheNetwork() {
        // The first load downloads the image and writes it to the disk cache.
        Bitmap first = ImageLoader.getInstance().loadImageSync(server.url("/a.png"), new ImageOptions.Builder().cacheOnDisk(true).build());
        // With the memory cache cleared, the second load can only come from disk or from the
        // network.
        ImageLoader.getInstance().clearMemoryCache();
        Bitmap second = ImageLoader.getInstance().loadImageSync(server.url("/a.png"), new ImageOptions.Builder().cacheOnDisk(true).build());
        assertEquals(30, first.getHeight());
        assertNotNull(second);
        // A single server request shows that the second load was read from disk.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void aMissingImageFailsAndAnEmptyUriClearsTheView() {
        // A missing image gives null from loadImageSync rather than an exception.
        assertNull(ImageLoader.getInstance().loadImageSync(server.url("/missing.png")));
        ImageView view = new ImageView(app);
        // The view starts with a bitmap so the test can see it being cleared.
        view.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        ImageLoader.getInstance().displayImage("", view);
        assertNull(view.getDrawable());
    }

    @Test
    public void theAppsImageCacheSetupLoadsWithItsOptions() throws Exception {
        // No set-up in this class initialises the loader, so this relies on the application start
        // having done it.
        assertTrue(ImageLoader.getInstance().isInited());
        // cached files keep the URL's last path segment when it has an extension
        assertEquals(server.url("/a.png").hashCode() + "a.png",
                ImageLoader.getInstance().getDiskCache().get(server.url("/a.png")).getName());
        // ImageCacheInit's own options must still decode the 40x30 image at its full width.
        Bitmap loaded = ImageLoader.getInstance().loadImageSync(server.url("/a.png"), ImageCacheInit.getOptions());
        assertEquals(40, loaded.getWidth());
    }

    @Test
    public void decodingASampledBitmapFromAFileLeavesNoStreamOnItOpen() throws Exception {
        // A temp file with a .png suffix, deleted when the JVM exits.
        File file = File.createTempFile("sampled", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), png(40, 30));
        // Asking for 20x15 from a 40x30 image makes the decode sample the image down.
        assertNotNull(BitmapUtils.decodeSampledBitmap(file.getPath(), 20, 15));

        int open = 0; // the process's descriptors that are on the file
        // Each entry under /proc/self/fd is a symbolic link to whatever that descriptor has open;
        // this works only on Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // The link is compared with the real path, because the temp directory may itself
                // be reached through a link; a descriptor closed between listing and reading is
                // skipped.
                if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath())) open++;
            } catch (java.io.IOException closedMeanwhile) {
            }
        }
        // Zero means decodeSampledBitmap closed every stream it opened on the file.
        assertEquals(0, open);
    }

    /**
     * The test passes only if displayImage throws IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void displayBeforeInitIsRefused() {
        // Destroying first puts the loader back in its uninitialised state.
        ImageLoader.getInstance().destroy();
        try {
            ImageLoader.getInstance().displayImage("http://127.0.0.1/x.png", new ImageView(app));
        } finally {
            // Runs in finally, even after the expected throw, so the loader is set up again once
            // the test ends.
            ImageCacheInit.initImageCache(app);
        }
    }
}
