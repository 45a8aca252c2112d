/*
 * Buffers stat events in a StatWorker and flushes them from a Handler at most once per 15-second
 * window. report stores an event, calls scheduleCheck with 20, then calls onStateChanged.
 * onStateChanged posts this Runnable with the delay unless a run is already pending. run clears
 * that flag and flushes. flush and enqueue go straight to the worker and never touch the timer.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedFlusher implements EventSink, Runnable, StateListener {
    /**
     * The delay between the first state change and the flush it triggers: 15 000 ms.
     */
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * The argument passed to StatWorker.scheduleCheck after each report; the constructor passes 1
     * instead.
     */
    private static final int FLUSH_THRESHOLD = 20;
    private final StatWorker buffer;
    private Handler handler;
    /**
     * True from the moment a flush is posted until run starts; volatile so that other threads read
     * the latest value.
     */
    private volatile boolean scheduled;

    public DelayedFlusher(StatJsonUploader dbHelper) {
        this.buffer = new StatWorker(dbHelper, this);
        this.handler = StatUtils.createHandler(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Startup order: flush everything already stored, call scheduleCheck with 1, then arm the
        // first timer with state code 1.
        this.buffer.scheduleFlushAll();
        this.buffer.scheduleCheck(1);
        onStateChanged(1);
    }

    @Override
    public void onStateChanged(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
        // A flush is already pending, so any further state changes inside the 15 s window fold
        // into that single run.
        if (this.scheduled) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153579072L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before posting. run resets it, so events that arrive after the run begins can arm a
        // new timer.
        this.scheduled = true;
        StatUtils.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
        this.handler.postDelayed(this, FLUSH_DELAY_MS);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715153579072L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueue(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        this.buffer.enqueueJson(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579072L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        this.buffer.flush();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579072L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void report(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each report stores the event, calls scheduleCheck with 20 and arms the timer with state
        // code 3.
        this.buffer.enqueueStat(str, jSONObject);
        this.buffer.scheduleCheck(FLUSH_THRESHOLD);
        onStateChanged(3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579072L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when a run is pending: it removes the posted run and drops the handler. scheduled
     * stays true, so later onStateChanged calls return early and never reach the null handler.
     * When nothing is pending, the handler is kept.
     */
    public void cancelScheduled() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.scheduled) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this);
                this.handler = null;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579072L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Cleared before the flush, so a report made during the flush posts a fresh timer instead
        // of being folded into a run that has already started.
        this.scheduled = false;
        this.buffer.flush();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579072L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
