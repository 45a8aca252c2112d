/*
 * Spreads Runnables across two background HandlerThreads, sending each to whichever handler has
 * the fewest messages queued. CountingHandler keeps that count, raising it on each send and
 * lowering it after each dispatch, and leastBusyHandler reads it to choose a target. startThreads
 * must run before any post or removal, since the handler slots hold null until then.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {
    private final CountingHandler[] handlers = new CountingHandler[POOL_SIZE];
    private static final int POOL_SIZE = 2;
    private static final String threadNamePrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Linear scan that keeps the first handler with a strictly lower count, so ties go to the
     * earlier slot: counts 3 and 3 pick slot 0, and counts 3 and 1 pick slot 1.
     */
    private CountingHandler leastBusyHandler() {
        if (handlers.length > 0) {
            CountingHandler selected = handlers[0];
            for (CountingHandler candidate : handlers) {
                if (CountingHandler.getPendingCount(candidate) < CountingHandler.getPendingCount(selected)) {
                    selected = candidate;
                }
            }
            return selected;
        }
        return null;
    }
   
    public void removeCallbacks(Runnable task) {
        if(task == null){
            return;
        }
        // A task may be queued on either thread, or on both, so every handler is cleared.
        for (CountingHandler handler : handlers) {
            handler.removeCallbacks(task);
        }
    }
  
    public void postToLeastBusy(Runnable task, boolean forcePost) {
        if(task == null){
            return;
        }
        Handler target = leastBusyHandler();
        if (target != null) {
            // When the caller already runs on the chosen thread and forcePost is false, the task
            // runs inline instead of queuing behind the current message.
            if (Looper.myLooper() == target.getLooper() && !forcePost) {
                task.run();
            } else {
                target.post(task);
            }
        }
    }

    public void startThreads() {
        for (int i = 0; i < POOL_SIZE; i++) {
            // The thread is named from the decoded prefix plus its index. It is started before
            // getLooper is called, because getLooper waits for a started thread to prepare its
            // Looper.
            HandlerThread thread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            thread.start();
            handlers[i] = new CountingHandler(thread.getLooper());
        }
    }

    public void postRunnable(Runnable task) {
        postToLeastBusy(task, false);
    }

    public void postRunnableDelayed(Runnable task, long delayMillis) {
        if(task == null){
            return;
        }
        Handler target = leastBusyHandler();
        if (target != null) {
            // Unlike postToLeastBusy, this always queues, even when the caller is on the chosen
            // thread.
            target.postDelayed(task, delayMillis);
        }
    }

    public static class CountingHandler extends Handler {
        private int pendingCount = 0;

        public static int getPendingCount(CountingHandler handler){
            return handler.pendingCount;
        }

        public CountingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The count drops only after the message has run, so a task that is still executing
            // counts as pending.
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler's post and postDelayed reach this method, so every queued Runnable raises
            // the count here.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
