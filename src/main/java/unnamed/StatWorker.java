/*
 * Runs all statistics database work through one handler: the public methods only post messages,
 * and handleMessage carries each one out through dispatch. A stat can be inserted, a JSON reply's
 * event names passed to markUploaded, or the table cleared. A pending-count check can also, once a
 * threshold is reached, read and mark a batch inside a Room transaction that calls back into call
 * and loadAndPurge, then pass the batch to the uploader. Before each message the invalidation
 * tracker's internal runnable is wrapped so its exceptions are logged, and a locked database makes
 * a copied message be sent again after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatWorker implements Handler.Callback, Callable {
    /**
     * Message codes read by dispatch; each public enqueue method posts exactly one of them.
     */
    private static final int MSG_CLEAR_ALL = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_CHECK_COUNT = 103;
    private static final int MSG_SAVE_STAT = 104;

    /**
     * Receives the batches read in MSG_CHECK_COUNT; built around the helper passed to the
     * constructor.
     */
    private final StatUploader statCache;
    private final Handler handler;
    private final StateListener listener;
    /**
     * Set only after the tracker field has been replaced, so a null field or a reflection failure
     * leaves it false and the hook is tried again on the next message.
     */
    private volatile boolean hooked = false;

    public StatWorker(StatJsonUploader dbHelper, StateListener listener) {
        this.statCache = new StatUploader(dbHelper);
        this.listener = listener;
        // Registers this object as the handler's callback, so every message posted below is
        // handled by handleMessage.
        this.handler = StatUtils.createHandler(StringDecoder2.decode(new byte[]{}, new byte[]{}), this);
    }

    // Replaces the invalidation tracker's internal runnable with one that swallows its exceptions
    private void hookInvalidationTracker() {
        long start = System.currentTimeMillis();
        if (hooked) {
            long end = System.currentTimeMillis();
            long i = end - start;
            if(i > 1715153579073L){
                System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            // The private field is found by name through reflection; if it is missing, the
            // exception lands in the catch below and is only logged.
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Field field = tracker.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Runnable original = (Runnable) field.get(tracker);
            // Nothing to wrap yet, so return without setting hooked and try again on a later
            // message.
            if (null == original) {
                long end = System.currentTimeMillis();
                long i = end - start;
                if(i > 1715153579073L){
                    System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Keeps the original behaviour but catches Exception and logs it; Errors still
            // propagate.
            Runnable wrapped = new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtils.logException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
                    }
                    long end = System.currentTimeMillis();
                    long i = end - start;
                    if(i > 1715153579072L){
                        System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }
            };
            // The field is replaced before hooked is set, so a failure in set leaves hooked false.
            field.set(tracker, wrapped);
            hooked = true;
        } catch (Exception e) {
            LogUtils.logException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
        }

        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // First lock: wrap and retry after 3s; second lock: end the transaction and retry after 5s; otherwise rethrow
    private void retryMessage(Message message, SQLiteDatabaseLockedException e) {
        long start = System.currentTimeMillis();

        Object payload = message.obj;
        if (payload instanceof Envelope) {
            Envelope envelope = (Envelope) payload;
            if (envelope.attempt == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(message, 5 * 1000);
            } else {
                long end = System.currentTimeMillis();
                long i = end - start;
                if(i > 1715153579073L){
                    System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        } else {
            // The message here is the copy made in handleMessage, so rewriting obj and sending it
            // again does not touch the message the looper recycles.
            Envelope envelope = new Envelope();
            envelope.attempt = 1;
            envelope.payload = payload;
            message.obj = envelope;
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(message, 3000L);
        }

        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Payload casts assume each code's matching type: JSONObject, Integer or Stat.
     */
    private void dispatch(Message message) {
        long start = System.currentTimeMillis();
        Object payload = message.obj;
        // Retried messages carry their original payload inside an Envelope
        boolean unwrap = (payload instanceof Envelope);

        switch (message.what) {
            case MSG_CLEAR_ALL: {
                // Takes no payload; deleteUploaded runs before resetPending.
                StatDatabaseHolder.getStatDao().deleteUploaded();
                StatDatabaseHolder.getStatDao().resetPending();
                StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                break;
            }

            case MSG_SAVE_JSON: {
                JSONObject json = (JSONObject) (unwrap ? ((Envelope) payload).payload : payload);
                List<String> names = StatUtils.parseEventNames(json);
                // A null or empty name list writes nothing.
                if (names != null && !names.isEmpty()) {
                    StatDatabaseHolder.getStatDao().markUploaded(names);
                    StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + names);
                }
                break;
            }

            case MSG_CHECK_COUNT: {
                StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Integer threshold = (Integer) (unwrap ? ((Envelope) payload).payload : payload);
                int total;
                try {
                    // A failed count is treated as zero, so neither the listener nor an upload is
                    // triggered.
                    total = StatDatabaseHolder.getStatDao().countPending();
                } catch (Exception e) {
                    LogUtils.logException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
                    total = 0;
                }

                // The listener hears state 2 whenever anything is pending, whether or not the
                // threshold is met.
                if (listener != null && total != 0) {
                    listener.onStateChanged(2);
                }

                // With threshold 50, 30 pending rows do nothing and 50 start an upload; threshold
                // 0 from flush uploads whenever at least one row is pending.
                if (total != 0 && total >= threshold) {
                    AppConfig3 config = ServiceLocator.get(AppConfig3.class);
                    // Test mode stops before any rows are read or marked.
                    if (config.isTestMode()) {
                        StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        break;
                    }

                    try {
                        // runInTransaction(this) invokes call, so the reset, the read and the
                        // marking in loadAndPurge commit together; a lock error escapes to
                        // handleMessage's retry, while a full disk only skips this upload.
                        List<Stat> batch = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                        statCache.upload(batch);
                        StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + batch);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case MSG_SAVE_STAT: {
                Stat stat = (Stat) (unwrap ? ((Envelope) payload).payload : payload);
                try {
                    // A full disk drops this stat, but the log line below still runs.
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            }
        }

        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flush() {
        long start = System.currentTimeMillis();
        // Threshold 0 means any pending row is enough to upload.
        scheduleCheck(0);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueJson(JSONObject json) {
        long start = System.currentTimeMillis();
        // Only the sub-object is queued; its event names are parsed later, when the handler runs
        // the message.
        JSONObject sub = CryptoUtil.optSubObject(json);
        Message msg = handler.obtainMessage(MSG_SAVE_JSON, sub);
        handler.sendMessage(msg);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleCheck(int threshold) {
        long start = System.currentTimeMillis();
        // The int is boxed into an Integer and unboxed again in dispatch.
        Message msg = handler.obtainMessage(MSG_CHECK_COUNT, threshold);
        handler.sendMessage(msg);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object call() throws Exception {
        long start = System.currentTimeMillis();
        List<Stat> result = loadAndPurge();
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long start = System.currentTimeMillis();
        // A null message returns before the hook or any database work.
        if (msg == null) {
            long end = System.currentTimeMillis();
            long i = end - start;
            if(i > 1715153579073L){
                System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Repeated on every message until one attempt succeeds.
        hookInvalidationTracker();
        try {
            dispatch(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is needed because the looper recycles msg once this method returns.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public List<Stat> loadAndPurge() throws Exception {

        long start = System.currentTimeMillis();
        // Runs before the read, so it acts on rows that getPendingStats may then return.
        StatDatabaseHolder.getStatDao().resetPending();

        List<Stat> stats;
        try {
            // A failed read becomes an empty list, which returns below without marking anything.
            stats = StatDatabaseHolder.getStatDao().getPendingStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtils.logException(StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
        }

        List<String> keys = new ArrayList<>();
        // An empty result skips markReported entirely.
        if (stats.isEmpty()) {
            long end = System.currentTimeMillis();
            long i = end - start;
            if(i > 1715153579073L){
                System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }

        for (Stat stat : stats) {
            // Keys are collected by sessionId in list order, and duplicates are kept as they are.
            keys.add(stat.sessionId);
        }

        StatDatabaseHolder.getStatDao().markReported(keys);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    public void scheduleFlushAll() {
        long start = System.currentTimeMillis();
        // Takes no payload; dispatch clears the stored rows on the handler.
        Message msg = handler.obtainMessage(MSG_CLEAR_ALL);
        handler.sendMessage(msg);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueStat(String id, JSONObject json) {
        long start = System.currentTimeMillis();
        // The Stat is built on the caller's thread, and only the insert is deferred to the
        // handler.
        Stat stat = StatUtils.createStat(id, json);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
        long end = System.currentTimeMillis();
        long i = end - start;
        if(i > 1715153579073L){
            System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Created only in retryMessage, with attempt set to 1, to wrap a payload that has met a locked
     * database.
     */
    public static class Envelope {
        public Object payload;
        public int attempt;

        private Envelope() {}
    }
}
