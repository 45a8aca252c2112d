/*
 * Records named moments on the SystemClock.elapsedRealtime clock through mark methods and turns
 * pairs of those moments into durations. Each mark overwrites its own field, so the last call
 * wins. Each span getter subtracts a start mark from an end mark and clamps at zero, so a reversed
 * or missing end gives 0. Because every field starts at 0, a marked end with an unmarked start
 * returns the whole raw clock reading. The timeout is stored separately, and every method also
 * times its own body and prints only above a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

public class IntervalTracker {
    /**
     * Set by setTimeout and read only by getTimeout, so no span calculation uses it.
     */
    private long timeoutMs;
    /**
     * Every mark field holds milliseconds since boot and is 0 until its mark method runs, and the
     * getters treat 0 as unmarked.
     */
    private long beginTime;
    private long loadTime;
    private long startTime;
    private long splitTime;
    private long resumeTime;
    private long fetchTime;
    private long responseTime;
    private long wakeTime;
    private long requestTime;
    private long pauseTime;
    private long stopTime;
    private long endTime;
    private long baseTime;
    private long finishTime;
    private long primaryTime;
    private long secondaryTime;
    private long lockTime;
    private long fallbackTime;

    /**
     * Measures from markBase to markPause. For example, base at 10000 and pause at 12500 give
     * 2500, and a pause marked before the base gives 0.
     */
    public long getPauseDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.pauseTime - this.baseTime);
        // This times only the method's own work, and the returned value does not depend on it.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns exactly what setTimeout stored, or 0 if it was never set, with no clamping.
     */
    public long getTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.timeoutMs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Measures from markBegin to markStart. For example, with begin unmarked (0) and start at
     * 50000, the result is 50000, the full clock reading.
     */
    public long getStartSpan() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.startTime - this.beginTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Starts the span that getFetchDelay reads, which ends at markEnd.
     */
    public void markResponse() {
        long currentTimeMillis = System.currentTimeMillis();
        this.responseTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the span that getFetchDelay reads, and a later call replaces this reading.
     */
    public void markEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as given, including zero or negative values, with no checks.
     */
    public void setTimeout(long timeoutMs) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timeoutMs = timeoutMs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures from markResume to markSplit, clamped at zero.
     */
    public long getSplitDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.splitTime - this.resumeTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Ends the getPauseDelay span, whose start is markBase.
     */
    public void markPause() {
        long currentTimeMillis = System.currentTimeMillis();
        this.pauseTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw wake mark, or 0 if it was never marked, and this same mark starts
     * getRequestDuration.
     */
    public long getWakeTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.wakeTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Measures from markResponse to markEnd rather than using the fetch mark. For example,
     * response at 3000 and end at 3450 give 450.
     */
    public long getFetchDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.endTime - this.responseTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Sets the common start of getRequestDuration and the value that getWakeTime returns.
     */
    public void markWake() {
        long currentTimeMillis = System.currentTimeMillis();
        this.wakeTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the getResponseDelay span, which ends at markFetch.
     */
    public void markRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        this.requestTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the preferred end mark for both getEffectiveTime and getRequestDuration.
     */
    public void markPrimary() {
        long currentTimeMillis = System.currentTimeMillis();
        this.primaryTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the getStopDelay span, whose start is markLoad.
     */
    public void markStop() {
        long currentTimeMillis = System.currentTimeMillis();
        this.stopTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the getPauseDelay span.
     */
    public void markBase() {
        long currentTimeMillis = System.currentTimeMillis();
        this.baseTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the getStartSpan span, whose start is markBegin.
     */
    public void markStart() {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The primary mark wins when set; otherwise the fallback mark is used.
    public long getEffectiveTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Zero is the unmarked sentinel, so a nonzero primary is returned even if the fallback was
        // marked later, and with neither set the result is 0.
        if (this.primaryTime != 0) {
            long value = this.primaryTime;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579222L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        long fallback = this.fallbackTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }

    /**
     * Starts the getStopDelay span.
     */
    public void markLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        this.loadTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the getStartSpan span.
     */
    public void markBegin() {
        long currentTimeMillis = System.currentTimeMillis();
        this.beginTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the getSplitDelay span, whose start is markResume.
     */
    public void markSplit() {
        long currentTimeMillis = System.currentTimeMillis();
        this.splitTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures from markSecondary to markFinish, clamped at zero.
     */
    public long getSecondarySpan() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.finishTime - this.secondaryTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Ends the getResponseDelay span, whose start is markRequest.
     */
    public void markFetch() {
        long currentTimeMillis = System.currentTimeMillis();
        this.fetchTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Measured from the wake mark to the primary mark, or to the fallback mark if the primary span is not positive.
    public long getRequestDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, wake at 1000 and primary at 1400 give 400. With primary unmarked, 0 - 1000
        // is not positive, so a fallback at 1900 gives 900, and with neither marked the clamp
        // gives 0. A primary at or before the wake also falls back here, unlike in
        // getEffectiveTime.
        long primarySpan = this.primaryTime - this.wakeTime;
        long max = Math.max(0L, primarySpan > 0 ? primarySpan : this.fallbackTime - this.wakeTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Measures from markRequest to markFetch, clamped at zero.
     */
    public long getResponseDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.fetchTime - this.requestTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Ends the getSecondarySpan span.
     */
    public void markFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        this.finishTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This mark is used only when the primary mark is unset, or is not after the wake mark in
     * getRequestDuration.
     */
    public void markFallback() {
        long currentTimeMillis = System.currentTimeMillis();
        this.fallbackTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the getSecondarySpan span.
     */
    public void markSecondary() {
        long currentTimeMillis = System.currentTimeMillis();
        this.secondaryTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures from markLoad to markStop, clamped at zero.
     */
    public long getStopDelay() {
        long currentTimeMillis = System.currentTimeMillis();
        long max = Math.max(0L, this.stopTime - this.loadTime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Starts the getSplitDelay span.
     */
    public void markResume() {
        long currentTimeMillis = System.currentTimeMillis();
        this.resumeTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579222L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
