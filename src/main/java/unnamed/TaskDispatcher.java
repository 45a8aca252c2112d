/*
 * Runs DownloadListener tasks by calling onAttached, either inline, on a five-thread executor for
 * reused tasks, or on the main looper through a Handler. With batchThreshold above zero,
 * non-forced tasks wait in a pending queue and move into a shared batch list at most maxBatchSize
 * at a time, released batchThreshold milliseconds later. After each batch runs, the handler
 * flushes the next one. The lock guards pending and batch, and a non-empty batch means a flush is
 * already scheduled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 调度任务
 */
public class TaskDispatcher {

    public static final int THREAD_POOL_SIZE = 5;
    public static final int MSG_RUN = 1;
    public static final int MSG_FLUSH = 2;

    public static final int DEFAULT_BATCH_LIMIT = 10;

    /**
     * 任务阻塞队列
     */
    private final LinkedBlockingQueue<DownloadListener> pending;

    /**
     * Used for tasks whose isReused is true, both at dispatch and when a batch runs.
     */
    private static final Executor executor = ThreadPools.newFixedPool(5, "BlockCompleted");

    /**
     * 批量执行的延迟（毫秒），大于 0 时启用批量执行
     */
    public static int batchThreshold = 10;

    /**
     * 每批最多执行的任务数
     */
    public static int maxBatchSize = 5;

    private final Object lock = new Object();

    /**
     * 需要被执行的缓存列表，用于批量执行任务
     */
    private final ArrayList<DownloadListener> batch = new ArrayList<>();

    /**
     * Bound to the main looper, so onAttached calls from MSG_RUN and MSG_FLUSH happen on the main
     * thread.
     */
    private final Handler handler;

    /**
     * 回调
     */
    public static class MessageCallback implements Handler.Callback {

        private MessageCallback() {

        }

        /**
         * Reused tasks go to the executor and the rest run inline; clearing the list afterwards is
         * what lets the next flush fill it again.
         */
        private void runBatch(ArrayList<DownloadListener> batch) {
            for (DownloadListener onChanged : batch) {
                if (runImmediately(onChanged)) {
                    continue;
                }
                onChanged.onAttached();
            }
            batch.clear();
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RUN:
                    ((DownloadListener) msg.obj).onAttached();
                    break;
                // The message carries the dispatcher's own batch list, not a copy; once it is run
                // and cleared, flushing the singleton schedules the next chunk, so the queue
                // drains chunk by chunk.
                case MSG_FLUSH:
                    ArrayList<DownloadListener> tasks = (ArrayList<DownloadListener>) msg.obj;
                    runBatch(tasks);
                    final TaskDispatcher instance = getInstance();
                    flushInstance(instance);
                    break;
            }
            return true;
        }
    }

    /**
     * Returns early while a batch is still waiting to run or nothing is pending.
     */
    private void flush() {
        int delay = 0;
        synchronized (lock) {
            if (!batch.isEmpty()) {
                return;
            }
            if (pending.isEmpty()) {
                return;
            }
            final boolean enabled = TaskDispatcher.isBatchEnabled();
            if (!enabled) {
                // Without batching, the whole queue goes at once with no delay.
                pending.drainTo(batch);
            } else {
                // With batchThreshold 10, maxBatchSize 5 and 12 pending tasks, batches of 5, 5 and
                // 2 are sent, each 10 ms after the previous flush.
                delay = batchThreshold;
                int queueCount = Math.min(pending.size(), maxBatchSize);
                for (int i = 0; i < queueCount; i++) {
                    batch.add(pending.remove());
                }
            }
        }
        handler.sendMessageDelayed(handler.obtainMessage(MSG_FLUSH, batch), delay);
    }

    public static boolean isBatchEnabled() {
        return TaskDispatcher.batchThreshold > 0;
    }

    public static boolean runImmediately(DownloadListener runnable) {
        return TaskDispatcher.tryExecuteAsync(runnable);
    }

    public static TaskDispatcher getInstance() {
        return TaskDispatcher.Holder.get();
    }

    public static void flushInstance(TaskDispatcher instance) {
        instance.flush();
    }

    private static boolean tryExecuteAsync(final DownloadListener task) {
        if (task.isReused()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.onAttached();
                }
            });
            return true;
        }
        return false;
    }

    private void enqueue(DownloadListener task) {
        synchronized (lock) {
            pending.offer(task);
        }
        flush();
    }

    private void postMessage(DownloadListener task) {
        handler.sendMessage(handler.obtainMessage(MSG_RUN, task));
    }

    public void submit(DownloadListener listener) {
        dispatch(listener, false);
    }

    /**
     * Active tasks run inline on the caller's thread and reused ones go to the executor. When
     * batching is off, leftover pending tasks are posted first so they stay ahead of this one.
     * When batching is on, flush false queues the task, while flush true posts it at once,
     * bypassing the queue.
     */
    public void dispatch(DownloadListener task, boolean flush) {
        if (task.isActive()) {
            task.onAttached();
            return;
        }
        if (TaskDispatcher.tryExecuteAsync(task)) {
            return;
        }
        if (!TaskDispatcher.isBatchEnabled() && !pending.isEmpty()) {
            synchronized (lock) {
                if (!pending.isEmpty()) {
                    for (DownloadListener onChanged : pending) {
                        postMessage(onChanged);
                    }
                }
                pending.clear();
            }
        }
        if (TaskDispatcher.isBatchEnabled() && !flush) {
            enqueue(task);
            return;
        }

        postMessage(task);
    }

    private TaskDispatcher() {
        this.handler = new Handler(Looper.getMainLooper(), new TaskDispatcher.MessageCallback());
        this.pending = new LinkedBlockingQueue<DownloadListener>();
    }

    public static final class Holder {

        private static final TaskDispatcher INSTANCE = new TaskDispatcher();

        private Holder() {

        }

        public static TaskDispatcher get() {
            return INSTANCE;
        }
    }

}
