/*
 * Runs DownloadQueueBuilder queues against a loopback TestHttpServer that serves two fixed bodies.
 * Each test checks the file written under the cache's downloads folder, the requests the server
 * saw and what the listener was told. Recorder collects completion and error events and counts a
 * latch down once per finished task, so tests block on the latch rather than on fixed sleeps. The
 * server's held, cutShort and wholeOnly settings set up a held response, a broken-off transfer and
 * a server that ignores ranges. The partial-file tests place a .temp file next to the target
 * first.
 */
package unnamed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Queued, resumable downloads through DownloadQueueBuilder against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    private TestHttpServer server;
    private File dir;
    /**
     * 50,000 bytes of 1 whose last byte setUp changes to 9, so a file assembled from wrong offsets
     * doesn't match.
     */
    private final byte[] first = new byte[50_000];
    /**
     * 20,000 bytes of 2. The range-ignoring test also writes them as a stale part of first.bin.
     */
    private final byte[] second = new byte[20_000];

    /** Records what the queue reports and counts down when each task is over. */
    static class Recorder extends FileDownloadListener {
        final List<String> events = new ArrayList<>();
        /**
         * Counts down once per task that completes or fails. Its starting count is the number of
         * outcomes the test waits for.
         */
        final CountDownLatch over;

        Recorder(int tasks) {
            over = new CountDownLatch(tasks);
        }

        /**
         * Synchronized so that callbacks arriving on more than one thread don't corrupt the list.
         */
        synchronized void add(String event) {
            events.add(event);
        }

        /**
         * Pending, start, progress and pause reports are ignored; these tests only look at
         * outcomes.
         */
        @Override public void onPending(FileDownloadTask task) { }
        @Override public void onStarted(FileDownloadTask task, int blockCount, int currentOffset) { }
        @Override public void onProgress(FileDownloadTask task, int taskLength, int currentOffset) { }
        @Override public void onPaused(FileDownloadTask task, int length, int percent) { }
        @Override public void onCompleted(FileDownloadTask task) {
            add("completed " + task.getFilename());
            over.countDown();
        }
        @Override public void onError(FileDownloadTask task, Throwable error) {
            add("error " + task.getFilename());
            over.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        Arrays.fill(first, (byte) 1);
        Arrays.fill(second, (byte) 2);
        first[first.length - 1] = 9;
        Map<String, byte[]> bodies = new HashMap<>();
        bodies.put("/first.bin", first);
        bodies.put("/second.bin", second);
        server = new TestHttpServer(bodies);
        // The folder is not created here, so tests that write a part file first call mkdirs
        // themselves.
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
    }

    @After
    public void tearDown() {
        server.close();
    }

    private FileDownloadTask task(String name) {
        // Each file is saved in dir under its own name, so the filename in the events is the URL's
        // last segment.
        return new ResumableDownloadTask(server.url("/" + name)).setPath(new File(dir, name).getPath());
    }

    @Test
    public void aSerialQueueDownloadsEachFileInTurn() throws Exception {
        Recorder recorder = new Recorder(2);
        new DownloadQueueBuilder(recorder).setSync(true).setSerialTasks(task("first.bin"), task("second.bin")).start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("completed first.bin", "completed second.bin"), recorder.events);
        // The server sees the second request only after the first, which shows the serial queue
        // runs its tasks one at a time.
        assertEquals(Arrays.asList("/first.bin", "/second.bin"), server.requests);
        assertArrayEquals(second, Files.readAllBytes(new File(dir, "second.bin").toPath()));
    }

    @Test
    public void aTaskOfAFinishedSerialQueueStartedAgainStartsNoOtherTask() throws Exception {
        // The latch starts at 3 for two tasks. The third count stands for a completion that must
        // never come.
        Recorder recorder = new Recorder(3);
        FileDownloadTask first = task("first.bin");
        new DownloadQueueBuilder(recorder).setSync(true).setSerialTasks(first, task("second.bin")).start();
        Recorder again = new Recorder(1);
        // Waits up to about 10 seconds until both queued tasks are over, which is when the count
        // is down to 1.
        for (int i = 0; recorder.over.getCount() > 1 && i < 100; i++) {
            Thread.sleep(100);
        }
        // Restarts the finished first task with a new listener. The old recorder then has two
        // seconds to hear of any other task, and must not.
        first.setListener(again).start();
        assertTrue(again.over.await(10, TimeUnit.SECONDS));
        assertFalse(recorder.over.await(2, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("completed first.bin", "completed second.bin"), recorder.events);
    }

    @Test
    public void aPausedDownloadStartedAgainReportsItsCompletion() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // The server holds its response for /first.bin until this latch is released, so the task
        // is still running when pause is called.
        server.held.put("/first.bin", hold);
        Recorder recorder = new Recorder(1);
        FileDownloadTask task = task("first.bin");
        new DownloadQueueBuilder(recorder).setSync(true).setParallelTasks(task).start();
        assertTrue(task.pause());
        hold.countDown();
        DownloadEngine engine = Downloader.getInstance().getEngine();
        // Waits up to about 10 seconds for the engine to go idle, so the paused run has wound down
        // before start is called again.
        for (int i = 0; !engine.isIdle() && i < 100; i++) {
            Thread.sleep(100);
        }
        task.start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        // Only one outcome is recorded: the pause adds no error, and the restart completes.
        assertEquals(Arrays.asList("completed first.bin"), recorder.events);
        assertArrayEquals(first, Files.readAllBytes(new File(dir, "first.bin").toPath()));
    }

    @Test
    public void anInterruptedDownloadResumesFromItsTempFile() throws Exception {
        dir.mkdirs();
        try (FileOutputStream partial = new FileOutputStream(new File(dir, "first.bin.temp"))) {
            // Leaves 30,000 of the 50,000 bytes as a part file. The single request must then ask
            // for bytes=30000-, and the joined file must still equal first.
            partial.write(first, 0, 30_000);
        }
        Recorder recorder = new Recorder(1);
        new DownloadQueueBuilder(recorder).setSync(true).setParallelTasks(task("first.bin")).start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("/first.bin bytes=30000-"), server.requests);
        assertArrayEquals(first, Files.readAllBytes(new File(dir, "first.bin").toPath()));
    }

    @Test
    public void aDownloadThatBreaksOffIsRetriedFromWhereItStopped() throws Exception {
        // The server cuts the first response short at 25,000 bytes. With one auto-retry, a second
        // request resumes at bytes=25000-, and the file still comes out whole.
        server.cutShort.add("/first.bin");
        Recorder recorder = new Recorder(1);
        new DownloadQueueBuilder(recorder).setSync(true).setAutoRetryTimes(1).setParallelTasks(task("first.bin")).start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("completed first.bin"), recorder.events);
        assertEquals(Arrays.asList("/first.bin", "/first.bin bytes=25000-"), server.requests);
        assertArrayEquals(first, Files.readAllBytes(new File(dir, "first.bin").toPath()));
    }

    @Test
    public void aServerThatCantResumeSendsTheWholeFileWhichReplacesThePart() throws Exception {
        dir.mkdirs();
        try (FileOutputStream partial = new FileOutputStream(new File(dir, "first.bin.temp"))) {
            // A 20,000-byte part with the wrong content. The server ignores the range and sends
            // all 50,000 bytes, so the finished file must equal first with nothing of the part
            // left in it.
            partial.write(second);
        }
        server.wholeOnly.add("/first.bin");
        Recorder recorder = new Recorder(1);
        new DownloadQueueBuilder(recorder).setSync(true).setParallelTasks(task("first.bin")).start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("completed first.bin"), recorder.events);
        assertArrayEquals(first, Files.readAllBytes(new File(dir, "first.bin").toPath()));
    }

    @Test
    public void aMissingFileEndsInErrorAfterItsRetries() throws Exception {
        Recorder recorder = new Recorder(1);
        new DownloadQueueBuilder(recorder).setSync(true).setAutoRetryTimes(1).setParallelTasks(task("missing.bin")).start();
        assertTrue(recorder.over.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("error missing.bin"), recorder.events);
        // One retry means two requests in all, and then the task ends in error.
        assertEquals(2, server.requests.size());
        // A fresh task with the same URL and path is expected to get the same id, so the status
        // stored for that id must be error.
        assertEquals(com.liulishuo.filedownloader.model.FileDownloadStatus.error,
                new FileDownloadBridge().getFileStatus(new ResumableDownloadTask(server.url("/missing.bin"))
                        .setPath(new File(dir, "missing.bin").getPath()).getId(), null));
    }

    @Test
    public void progressNotificationsFollowTheDownload() throws Exception {
        // Gives the helper a context before any notification is built.
        DownloadTaskHelper.setContext(RuntimeEnvironment.getApplication());
        final List<String> shown = new ArrayList<>();
        final DownloadNotifications store = new DownloadNotifications();
        final CountDownLatch over = new CountDownLatch(1);
        DownloadTaskListener listener = new DownloadTaskListener(store) {
            @Override
            public ProgressNotifier findRecord(FileDownloadTask task) {
                return new ProgressNotifier(task.getId(), task.getFilename(), "") {
                    @Override
                    public void applyNotification(boolean stateChanged, int newState, boolean showProgress) {
                        synchronized (shown) {
                            // A progress update logs "progress current/max"; any other update logs
                            // "state" and the new state.
                            shown.add(showProgress ? "progress " + getProgress() + "/" + getMaxProgress() : "state " + newState);
                        }
                    }
                };
            }

            @Override
            public void onCompleted(FileDownloadTask task) {
                // super runs first so the final notification is logged before the latch lets the
                // test go on.
                super.onCompleted(task);
                over.countDown();
            }
        };
        FileDownloadTask task = task("first.bin");
        new DownloadQueueBuilder(listener).setSync(true).setConcurrency(2).setParallelTasks(task).start();
        assertTrue(over.await(10, TimeUnit.SECONDS));
        // The full 50000/50000 progress must appear, and the last entry must be the completed
        // state.
        assertTrue(shown.toString(), shown.contains("progress 50000/50000"));
        assertEquals("state " + com.liulishuo.filedownloader.model.FileDownloadStatus.completed, shown.get(shown.size() - 1));
    }
}
