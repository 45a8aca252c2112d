/*
 * Drives update downloads against a loopback server that serves seven bytes at /app.apk, with
 * download callbacks appended in order to a list. The web bridge test polls until the application
 * records a started activity and checks that it is a view intent with a content URI and the
 * package-archive type, and that exactly one request without a Range header was made. The other
 * two enqueue on DownloadDispatcher and expect error as the last callback with no file left where
 * the cache provider places it: once because the body breaks off, once because the bytes fail
 * verification.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The update download: builder as the web bridge sets it up, download, verify, install intent through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private TestHttpServer server;
    private final List<String> events = new ArrayList<>();

    /**
     * A fresh server per test keeps cutShort entries and the request log from carrying over.
     */
    @Before
    public void setUp() throws Exception {
        server = new TestHttpServer(Collections.singletonMap("/app.apk", new byte[]{80, 75, 3, 4, 1, 2, 3}));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private DownloadRequest request(String path) {
        DownloadRequest request = new DownloadRequest();
        request.setUpdateUrl(server.url(path));
        request.setFileName("app.apk");
        return request;
    }

    /**
     * The CacheFileProvider set here is the one the tests later ask, for the same request, where
     * the file would be.
     */
    private UpdateBuilder builder() {
        UpdateBuilder builder = UpdateBuilder.createDefault();
        builder.setFileProvider(new CacheFileProvider());
        builder.setDownloadCallback(new UpdateDownloadListener() {
            @Override public void start() { events.add("start"); }
            @Override public void onProgress(long current, long total) { }
            @Override public void onFileDownloaded(File file) { events.add("downloaded " + file.getName()); }
            @Override public void onError(Throwable error) { events.add("error"); }
        });
        return builder;
    }

    /**
     * Polls up to 100 times at 50 ms, idling the main looper so callbacks posted there arrive, and
     * stops early once count events are in.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theWebPagesUpdateRequestDownloadsAndOpensTheInstaller() throws Exception {
        // the request's field names are hidden strings, so each field is read from the same (empty) key
        WebBridgeApi.startUpdateDownload(new org.json.JSONObject().put("", server.url("/app.apk")));
        Intent install = null;
        // Each round idles the main looper, then takes the next activity the application started,
        // until one appears or about 5 s pass.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // TestHttpServer logs a Range header after the path, so the bare path shows a single
        // whole-file request.
        assertEquals(Collections.singletonList("/app.apk"), server.requests);
    }

    @Test
    public void aDownloadThatBreaksOffLeavesNoFileThatPassesForDownloaded() throws Exception {
        // The next answer promises 7 bytes but sends (7 - 0) / 2 = 3, as a dropped connection
        // would.
        server.cutShort.add("/app.apk");
        UpdateBuilder builder = builder();
        // the check of the web page's downloads: a file that is there and not empty
        builder.setApkChecker(new DownloadFinishHandler());
        DownloadDispatcher.getInstance().enqueue(request("/app.apk"), builder);
        // Two events are expected: start, then error.
        waitFor(2);
        assertEquals("error", events.get(events.size() - 1));
        assertFalse(new CacheFileProvider().getResourceFile(request("/app.apk")).exists());
    }

    @Test
    public void anApkThatFailsVerificationIsDeletedAndReported() throws Exception {
        UpdateBuilder builder = builder();
        // No checker is set here, so the builder from createDefault judges the full seven bytes,
        // and the test expects it to reject them.
        DownloadDispatcher.getInstance().enqueue(request("/app.apk"), builder);
        waitFor(2);
        assertEquals("error", events.get(events.size() - 1));
        assertFalse(new CacheFileProvider().getResourceFile(request("/app.apk")).exists());
    }
}
