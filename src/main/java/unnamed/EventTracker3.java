/*
 * A lazily created singleton event sink. It writes each reported event to a JsonLogWriter unless
 * the configured JsonMatcher matches it, and then it only logs a debug line. initInterceptor must
 * run before report, because report calls the matcher without a null check and would throw
 * NullPointerException otherwise. initInterceptor also registers lifecycle callbacks on the
 * Application from ServiceLocator. These count started activities and flush the writer whenever
 * the count falls to zero or below. flush goes straight to the writer.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker3 implements EventSink {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed tracker
     * to other threads.
     */
    private static volatile EventTracker3 instance = null;

    /**
     * Receives every event the interceptor does not match, and every flush.
     */
    private final EventSink delegate;
    /**
     * Null until initInterceptor runs. report dereferences it on every call.
     */
    private JsonMatcher interceptor;

    /**
     * Private, so trackers come only from getInstance.
     */
    private EventTracker3(Context context) {
        this.delegate = new JsonLogWriter(context);
    }

    /**
     * The outer null test skips the lock once the tracker exists. The inner test stops two threads
     * that both saw null from building two trackers. Only the first caller's context is used, and
     * later contexts are ignored.
     */
    public static EventTracker3 getInstance(Context context) {
        long map = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker3.class) {
                if (instance == null) {
                    instance = new EventTracker3(context);
                }
            }
        }
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    @Override
    public void report(String event, JSONObject params) {
        long map = System.currentTimeMillis();
        // A match suppresses the event. It is logged at debug level with its name and never
        // reaches the writer.
        if (!interceptor.matches(event, params)) {
            delegate.report(event, params);
        } else {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    @Override
    public void flush() {
        long map = System.currentTimeMillis();
        delegate.flush();
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    /**
     * Each call replaces the matcher and registers one more set of lifecycle callbacks, each with
     * its own counter. After two calls, one stop can therefore trigger two flushes.
     */
    public void initInterceptor(JsonMatcher interceptor) {
        long map = System.currentTimeMillis();
        this.interceptor = interceptor;
        ServiceLocator.get(AppConfig3.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Started minus stopped activities seen since registration, starting at 0. An activity
            // started before registration and then stopped drives the count to -1, which still
            // flushes.
            private int startedCount;

            // Example: two starts and one stop leave 1, so it returns early. The second stop
            // leaves 0, and the writer is flushed.
            private void flushIfBackground() {
                long map = System.currentTimeMillis();
                if (startedCount > 0) {
                    long end = System.currentTimeMillis();
                    long elapsed = end - map;
                    if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Calls the enclosing tracker's flush, which forwards to the writer.
                flush();
                long end2 = System.currentTimeMillis();
                long elapsed2 = end2 - map;
                if (elapsed2 > 1715153579070L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long map = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                long elapsed = end - map;
                if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long map = System.currentTimeMillis();
                // Only start and stop change the count. The other callbacks do nothing except time
                // themselves.
                startedCount++;
                long end = System.currentTimeMillis();
                long elapsed = end - map;
                if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long map = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                long elapsed = end - map;
                if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long map = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                long elapsed = end - map;
                if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long map = System.currentTimeMillis();
                // The decrement comes before the check, so stopping the last started activity sees
                // 0 and flushes.
                startedCount--;
                flushIfBackground();
                long end = System.currentTimeMillis();
                long elapsed = end - map;
                if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long map2 = System.currentTimeMillis();
                long end2 = System.currentTimeMillis();
                long elapsed2 = end2 - map2;
                if (elapsed2 > 1715153579070L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long map2 = System.currentTimeMillis();
                long end2 = System.currentTimeMillis();
                long elapsed2 = end2 - map2;
                if (elapsed2 > 1715153579070L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153579070L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

}
