/*
 * Answers download status and size queries, and forwards foreground requests, through the
 * Downloader singleton. Each public method calls Downloader directly when it is connected.
 * Otherwise getFileStatus first reports an existing file as completed, and the remaining calls are
 * wrapped in a BlockingTask and handed to runBlocking. runBlocking queues a TaskRunner to run once
 * the service connects and then waits on that runner's monitor for its done flag, refusing to wait
 * on the main thread.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

public class FileDownloadBridge {
    /**
     * Holding the runner's lock before queueing it keeps run() from setting done and notifying
     * until this thread is inside wait(), which releases the lock, so the wake-up cannot be
     * missed.
     */
    private void runBlocking(final BlockingTask blockingTask) {
        TaskRunner taskRunner = new TaskRunner(blockingTask);
        synchronized (taskRunner) {
            Downloader.getInstance().runWhenConnected(taskRunner);

            // Done can already be true here only if the runner ran on this thread, since any other
            // thread blocks on the lock held here.
            boolean taskCompleted = taskRunner.execute();

            if (!taskCompleted) {
                Thread curThread = Thread.currentThread();
                boolean isMainThread = curThread == Looper.getMainLooper().getThread();
                if (isMainThread) {
                    // we don't permit to block the main thread.
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main"
                            + " thread, because the system is also "
                            + " callbacks ServiceConnection#onServiceConnected method"
                            + " in the main thread.");
                }

                try {
                    // Waits at most 200 * 1000 ms, which is 200 s; after a timeout or interrupt
                    // the caller gets the task's default value, such as 0 for the byte and long
                    // results.
                    taskRunner.wait(200 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public byte getFileStatus(final int id, final String path) {
        if (Downloader.getInstance().isConnected()) {
            return Downloader.getInstance().getStatus(id, path);
        }

        // A file already present at the path is reported as completed without asking the service;
        // a null path skips this shortcut.
        if (path != null && new File(path).exists()) {
            return FileDownloadStatus.completed;
        }

        BlockingTask blockingTask = new BlockingTask() {
            private byte status;

            @Override
            public Object getValue() {
                return status;
            }

            @Override
            public void execute() {
                status = Downloader.getInstance().getStatus(id, path);
            }
        };
        runBlocking(blockingTask);

        // getValue boxes the byte field as a Byte, so this cast unboxes it; the size queries do
        // the same with Long.
        return (byte) blockingTask.getValue();
    }

    public void startForeground(final int id, final Notification notification) {
        if (Downloader.getInstance().isConnected()) {
            Downloader.getInstance().startForeground(id, notification);
            return;
        }

        runBlocking(new BlockingTask() {
            @Override
            public void execute() {
                Downloader.getInstance().startForeground(id, notification);
            }

            @Override
            public Object getValue() {
                return null;
            }
        });
    }

    public long getSoFarBytes(final int id) {
        if (Downloader.getInstance().isConnected()) {
            return Downloader.getInstance().getSoFarBytes(id);
        }

        BlockingTask blockingTask = new BlockingTask() {
            private long status;

            @Override
            public Object getValue() {
                return status;
            }

            @Override
            public void execute() {
                status = Downloader.getInstance().getSoFarBytes(id);
            }
        };
        runBlocking(blockingTask);

        return (long) blockingTask.getValue();
    }

    public long getTotalBytes(final int id) {
        if (Downloader.getInstance().isConnected()) {
            return Downloader.getInstance().getTotalBytes(id);
        }

        BlockingTask blockingTask = new BlockingTask() {
            private long status;

            @Override
            public Object getValue() {
                return status;
            }

            @Override
            public void execute() {
                status = Downloader.getInstance().getTotalBytes(id);
            }
        };
        runBlocking(blockingTask);

        return (long) blockingTask.getValue();
    }

    /**
     * Runs a BlockingTask under its own monitor, then sets done and wakes every thread waiting on
     * that monitor.
     */
    public static class TaskRunner implements Runnable {
        private final BlockingTask task;
        private boolean done = false;

        public TaskRunner(BlockingTask blockingTask) {
            this.task = blockingTask;
        }

        public boolean execute() {
            return done;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                done = true;
                notifyAll();
            }
        }
    }

    /**
     * A unit of work together with its result: execute computes and stores the result, and
     * getValue returns it boxed, or null when the task produces none.
     */
    public interface BlockingTask {
        Object getValue();

        void execute();
    }
}
