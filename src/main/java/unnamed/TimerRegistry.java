/*
 * Keys a shared map of trackers by URL, and each public method forwards one stage mark to that
 * URL's tracker. The start call replaces any leftover tracker. The end and failure calls log every
 * span on one line and then remove the tracker.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The timings of HTTP calls by URL (TimingEventListener marks each stage of an OkHttp call): one IntervalTracker per
 * call in flight; when the call ends or fails its spans are logged and the tracker is dropped.
 */
public final class TimerRegistry {
    private static final String TAG = "TimerRegistry";
    private static final Map<String, IntervalTracker> trackers = new ConcurrentHashMap<>();

    private TimerRegistry() {
    }

    /**
     * A null URL gets a new, unstored tracker on every call, so marks made under a null URL do not
     * add up across calls.
     */
    private static IntervalTracker of(String url) {
        if (url == null) {
            return new IntervalTracker();
        }
        // computeIfAbsent is atomic on ConcurrentHashMap, so two threads marking the same URL get
        // one tracker. Concurrent calls to the same URL therefore share it.
        return trackers.computeIfAbsent(url, key -> new IntervalTracker());
    }

    /** Call started. */
    public static void markDone(String url) {
        if (url != null) {
            // Removing the old tracker first gives the new call a fresh one, instead of spans left
            // by an earlier call to the same URL.
            trackers.remove(url);
        }
        of(url).markWake();
    }

    /** Call ended. */
    public static void clearCounter(String url) {
        IntervalTracker tracker = of(url);
        tracker.markPrimary();
        report(url, tracker, true);
    }

    /** Call failed. */
    public static void suspend(String url) {
        IntervalTracker tracker = of(url);
        tracker.markFallback();
        report(url, tracker, false);
    }

    public static void dispose(String url) {
        of(url).markBegin();
    }

    public static void resume(String url) {
        of(url).markStart();
    }

    public static void reset(String url) {
        of(url).markBase();
    }

    public static void finish(String url) {
        of(url).markPause();
    }

    public static void advance(String url) {
        of(url).markResume();
    }

    public static void tick(String url) {
        of(url).markSplit();
    }

    public static void stop(String url) {
        of(url).markRequest();
    }

    public static void flushAll(String url) {
        of(url).markFetch();
    }

    public static void pause(String url) {
        of(url).markLoad();
    }

    public static void snapshot(String url) {
        of(url).markStop();
    }

    public static void stepForward(String url) {
        of(url).markSecondary();
    }

    public static void flush(String url) {
        of(url).markFinish();
    }

    public static void close(String url) {
        of(url).markResponse();
    }

    public static void restart(String url) {
        of(url).markEnd();
    }

    private static void report(String url, IntervalTracker t, boolean ok) {
        if (url != null) {
            // The tracker is removed before logging so the next call to this URL starts clean; the
            // object itself is still read below.
            trackers.remove(url);
        }
        // A failure is logged with whatever spans were marked before the error.
        LogUtils.logDebug(TAG, (ok ? "call " : "call failed ") + url + " total=" + t.getRequestDuration()
                + " dns=" + t.getStartSpan() + " connect=" + t.getPauseDelay() + " tls=" + t.getSplitDelay()
                + " requestHeaders=" + t.getResponseDelay() + " requestBody=" + t.getStopDelay()
                + " responseHeaders=" + t.getSecondarySpan() + " responseBody=" + t.getFetchDelay());
    }
}
