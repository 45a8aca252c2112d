/*
 * Groups checks of small value and file helpers: ordered JSON objects and arrays that print keys
 * back in input order, date formatting and style detection, file write, append, read and gzip,
 * external files, a download-model cache that writes a model through on pause, a PeriodicTask2
 * schedule driven by the main looper's virtual clock, and a fixed thread pool with named threads.
 * The tests share no state, and their files go under a JUnit temporary folder made fresh for each
 * test.
 */
package unnamed;

import android.os.Looper;

import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.syvetor.basis.utils.date.DateStyle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ValuesAndFilesTest {

    /**
     * TemporaryFolder creates a new directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void orderedJsonKeepsKeyOrderBothWays() throws Exception {
        String json = "{\"b\":1,\"a\":[true,\"x\",null],\"c\":{\"z\":2.5}}";
        OrderedJsonObject object = new OrderedJsonObject(json);
        assertEquals(json, object.toString());
        // A new key goes to the end: after b, a and c it sits at index 3 of names().
        object.putValue("0", "last");
        assertEquals("0", object.names().getString(3));
    }

    @Test
    public void orderedJsonArrayReadsItsTextBack() throws Exception {
        String json = "[{\"b\":1,\"a\":2},\"x\",[true,null]]";
        JsonArray array = new JsonArray(json);
        assertEquals(json, array.toString());
        // The nested object keeps b before a, as in the text, and not sorted order.
        assertEquals("b", array.getJsonObject(0).names().getString(0));
    }

    @Test
    public void datesFormatAndAreRecognisedByStyle() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MAY, 1, 8, 30, 0);
        assertEquals("2024-05-01", DateUtils3.formatDate(calendar.getTime(), DateStyle.YYYY_MM_DD));
        assertEquals(DateStyle.YYYY_MM_DD_HH_MM_SS, DateUtils3.detectDateStyle("2024-05-01 08:30:00"));
        // toTimeString keeps the time part of a full date-time string.
        assertEquals("08:30:00", DateUtils3.toTimeString("2024-05-01 08:30:00"));
    }

    @Test
    public void datesFormatInTheLocaleAskedForEachTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MAY, 1, 8, 30, 0);
        // The same date comes out as "May" in English and "mai" in French, so the locale passed on
        // each call is the one used.
        assertEquals("May", DateUtils4.formatDateWith(calendar.getTime(), "MMMM", Locale.ENGLISH));
        assertEquals("mai", DateUtils4.formatDateWith(calendar.getTime(), "MMMM", Locale.FRENCH));
    }

    @Test
    public void filesAreWrittenReadAndZipped() throws IOException {
        String path = new File(folder.getRoot(), "logs/a.txt").getAbsolutePath();
        // The logs directory does not exist yet in the fresh folder, so writeFile has to create it
        // for this to pass.
        FileUtils2.writeFile(path, "one", false);
        FileUtils2.writeFile(path, "two", true);
        // "one" then "two" appended give "onetwo", and readFile ends the result with a newline.
        assertEquals("onetwo\n", FileHelper.readFile(path));
        byte[] zipped = FileUtils2.gzipCompress("payload".getBytes());
        // The bytes are read back through the JDK's own GZIPInputStream, so the output is standard
        // gzip.
        assertEquals("payload", new String(readAll(new GZIPInputStream(new ByteArrayInputStream(zipped)))));
    }

    @Test
    public void externalFileWritesAndAppendsReportSuccess() {
        assertTrue(FileUtils2.writeToExternal(RuntimeEnvironment.getApplication(), "share.txt", "a=1"));
        // The "\n" separator lands after the appended text, giving "a=1b=2\n", not between the two
        // writes.
        assertTrue(FileUtils2.appendToExternal(RuntimeEnvironment.getApplication(), "share.txt", "b=2", "\n"));
        assertEquals("a=1b=2\n", FileUtils2.readExternalText(RuntimeEnvironment.getApplication(), "share.txt"));
    }

    /**
     * Drains the stream into memory through copyStream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileUtils2.copyStream(in, out);
        return out.toByteArray();
    }

    @Test
    public void pausedDownloadIsWrittenThroughToTheDatabase() {
        CacheSyncManager store = new CacheSyncManager();
        FileDownloadModel model = new FileDownloadModel();
        model.setId(7);
        model.setUrl("http://127.0.0.1/a.apk");
        model.setPath(new File(folder.getRoot(), "a.apk").getAbsolutePath(), false);
        store.insert(model);
        // insert alone leaves the database without the model; only updatePaused writes it through,
        // so a new DatabaseCache then finds it with its URL.
        assertEquals(null, new DatabaseCache().findModel(7));
        store.updatePaused(7, 10);
        assertEquals("http://127.0.0.1/a.apk", new DatabaseCache().findModel(7).getUrl());
    }

    @Test
    public void periodicTaskRunsAfterItsDelayThenEachIntervalUntilPausedOrDestroyed() {
        AtomicInteger runs = new AtomicInteger();
        PeriodicTask2 task = new PeriodicTask2() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        task.setDelay(1000);
        task.setInterval(500);
        task.onCreate();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // With a 1000 ms delay and a 500 ms interval, nothing runs by 999 ms; by 2000 ms it has
        // run at 1000, 1500 and 2000, which is 3.
        main.idleFor(Duration.ofMillis(999));
        assertEquals(0, runs.get());
        main.idleFor(Duration.ofMillis(1001));
        assertEquals(3, runs.get());
        task.onPause();
        // While paused, five seconds pass with no run.
        main.idleFor(Duration.ofSeconds(5));
        assertEquals(3, runs.get());
        task.onResume();
        // After onResume one run follows 500 ms later, making 4, and after onDestroy none follow.
        main.idleFor(Duration.ofMillis(500));
        assertEquals(4, runs.get());
        task.onDestroy();
        main.idleFor(Duration.ofSeconds(5));
        assertEquals(4, runs.get());
    }

    @Test
    public void periodicTaskCreatedThenResumedRunsOncePerInterval() {
        AtomicInteger runs = new AtomicInteger();
        PeriodicTask2 task = new PeriodicTask2() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        task.setInterval(500);
        task.onCreate();
        task.onResume();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(1000));
        // Three runs in 1000 ms with no delay set fit runs at 0, 500 and 1000 ms; if onResume
        // started a second schedule on top of onCreate's, the count would be higher.
        assertEquals(3, runs.get());
        task.onDestroy();
    }

    @Test
    public void poolThreadsCarryTheirName() throws Exception {
        ThreadPoolExecutor pool = ThreadPools.newFixedPool(2, "test");
        Future<String> name = pool.submit(() -> Thread.currentThread().getName());
        // Pool threads are named "FileDownloader-" plus the given prefix plus a counter, and the
        // first thread is number 1.
        assertEquals("FileDownloader-test1", name.get());
        pool.shutdown();
    }
}
