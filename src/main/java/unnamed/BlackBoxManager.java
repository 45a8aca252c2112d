/*
 * Starts a third-party risk SDK on a background thread, collects its black-box string and hands
 * that string to callers of requestBlackBox. The SDK yields results on two paths: an asynchronous
 * callback and a direct read right after init. Each result is stored in a public Pair tagged with
 * a source code and passed to dispatchBlackBox, which delivers it to queued listeners on the main
 * thread. requestBlackBox looks first at those Pairs, then at a persisted value less than seven
 * days old; if it still has nothing and a delay is stored, it queues the listener and retries
 * after that delay.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Base for every duration sent to BlackBoxStats. It is set when the class loads and reset by
     * init, so durations count from the last init call.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    // Last black box handed to the listeners
    private static String cachedBlackBox;
    /**
     * Listeners waiting while no black box is known. Copy-on-write lets the main-thread loops
     * iterate while requestBlackBox adds from other threads.
     */
    private static final List<BlackBoxCallback> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * Set to true once a batch of listeners has been served, or by a null request. While it is
     * set, dispatchBlackBox and the delayed task skip delivery. Each call to requestBlackBox
     * clears it first.
     */
    private static final AtomicBoolean fetching = new AtomicBoolean(false);

    public interface BlackBoxCallback {
        void onBlackBox(String blackBox);
    }

    /**
     * Returns without waiting for the SDK, because all SDK calls run in the posted background
     * task. Until that task stores a result, requestBlackBox falls back to the persisted value.
     */
    public static void init(Context context) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        // zenbedex config
        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        MainThreadRunner.runInBackground(() -> {
            long start2 = System.currentTimeMillis();
            try {
                // If init throws, the error is logged and, when the feature flag is on, shown as a
                // toast. Both black-box reads below are still attempted.
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppBootstrap2.isFeatureEnabled()) {
                    ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }

            // Callback path: stores callbackResult, dispatches with SOURCE_CALLBACK, persists the
            // value with its save time and posts it through JsonApiClient.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackBox) {
                    long start3 = System.currentTimeMillis();
                    LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
                    // callbackResult is checked before initResult in getCachedBlackBox, so once
                    // the callback has fired its value wins.
                    callbackResult = new Pair<>(blackBox, SOURCE_CALLBACK);
                    reportBlackBox(blackBox, SOURCE_CALLBACK, startTime);
                    if (!TextUtils.isEmpty(blackBox)) {
                        // Empty values are skipped here, so an empty callback never replaces a
                        // stored black box.
                        MmkvHelper.saveStringWithTime(blackBox);
                    }
                    new JsonApiClient(context).postJson(blackBox, null, null);
                    long now3 = System.currentTimeMillis() - start3;
                    if (now3 > 1715153578914L) {
                        System.out.println(now3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            try {
                // Synchronous read after registering the callback. Its value becomes initResult
                // and is dispatched with SOURCE_INIT. If the call throws, initResult stays null.
                String blackBox = TDRisk.getBlackBox();
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
                initResult = new Pair<>(blackBox, SOURCE_INIT);
                dispatchBlackBox(blackBox, SOURCE_INIT, startTime);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            long now2 = System.currentTimeMillis() - start2;
            if (now2 > 1715153578914L) {
                System.out.println(now2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis() - start;
        if (now > 1715153578914L) {
            System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Source codes stored as the Pair's second element and passed on to BlackBoxStats.
     */
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_INIT = 1;

    public static final int SOURCE_NONE = -1;

    /**
     * Written on the SDK background thread and read by requestBlackBox. Each stays null until its
     * path has produced a value.
     */
    public static Pair<String, Integer> callbackResult;
    public static Pair<String, Integer> initResult;
    /**
     * Returns only the value last given to listeners, not the raw SDK results. It is null before
     * any delivery.
     */
    public static String getBlackBox() {
        long start = System.currentTimeMillis();
        String blackBox = cachedBlackBox;
        long now = System.currentTimeMillis() - start;
        if (now > 1715153578914L) {
            System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return blackBox;
    }

    public static void requestBlackBox(BlackBoxCallback listener) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + listener);
        // Reset fetching flag every time new listener is being added
        fetching.set(false);
        // A null listener sets fetching back to true and returns. This blocks any pending delayed
        // delivery until a later non-null request clears the flag again.
        if (listener == null) {
            fetching.set(true);
            long now = System.currentTimeMillis() - start;
            if (now > 1715153578914L) {
                System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Lookup order is callbackResult, then initResult, then the persisted string.
        String blackBox = getCachedBlackBox();
        if (TextUtils.isEmpty(blackBox)) {
            // Example: a value saved three days ago gives about 259,200,000 ms, which is below
            // 604,800,000, so the stored string is used.
            long loadTime = MmkvHelper.loadTime();
            long now2 = System.currentTimeMillis() - loadTime;
            // The stored value is used if it was saved within the last 7 days
            if (now2 < 604800000L) {
                blackBox = MmkvHelper.loadString();
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
            } else {
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // This is the value written by storeTimestamp. It serves as the delay in milliseconds
        // before queued listeners are served.
        long loadLong = MmkvHelper.loadLong();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadLong);
        // No black box yet and a delay is stored: queue the listener and deliver after the delay
        if (TextUtils.isEmpty(blackBox) && loadLong != 0) {
            pendingListeners.add(listener);
            MainThreadRunner.postToBackgroundDelayed(() -> {
                long start2 = System.currentTimeMillis();
                // After the delay, delivery happens only if no other path has set fetching and the
                // queue is not empty. The work moves to the main thread.
                if (!fetching.get() && pendingListeners.size() >= 1) {
                    MainThreadRunner.postToMainThread(() -> {
                        long start3 = System.currentTimeMillis();
                        // fetching is set before the loop so that dispatchBlackBox cannot serve
                        // this same batch again.
                        fetching.set(true);
                        // The SDK results are read again here, so a value that arrived during the
                        // delay is delivered. If none arrived, the listeners receive an empty
                        // string.
                        String blackBox2 = getCachedBlackBox();
                        cachedBlackBox = blackBox2;
                        for (BlackBoxCallback listener2 : pendingListeners) {
                            listener2.onBlackBox(blackBox2);
                        }
                        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingListeners.size());
                        pendingListeners.clear();
                        BlackBoxStats.reportResult(!TextUtils.isEmpty(blackBox2), -1, SystemClock.elapsedRealtime() - startTime);
                        long now3 = System.currentTimeMillis() - start3;
                        if (now3 > 1715153578914L) {
                            System.out.println(now3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    long now4 = System.currentTimeMillis() - start2;
                    if (now4 > 1715153578914L) {
                        System.out.println(now4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long now5 = System.currentTimeMillis() - start2;
                if (now5 > 1715153578914L) {
                    System.out.println(now5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }, loadLong);
        } else {
            // Reached when a value is already known or no delay is stored. In the second case the
            // listener gets an empty string at once.
            fetching.set(true);
            cachedBlackBox = blackBox;
            listener.onBlackBox(blackBox);
            BlackBoxStats.reportResult(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - startTime);
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox);
        }
        long now6 = System.currentTimeMillis() - start;
        if (now6 > 1715153578914L) {
            System.out.println(now6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The long saved here is what requestBlackBox reads with MmkvHelper.loadLong and uses as its
     * queue delay.
     */
    public static void storeTimestamp(long originTime) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + originTime);
        MmkvHelper.saveLong(originTime);
        long now = System.currentTimeMillis() - start;
        if (now > 1715153578914L) {
            System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread. It delivers only a non-empty value, only to a non-empty queue, and
     * only while fetching is false. Both SDK paths call it, so at most one of them serves a given
     * batch.
     */
    private static void dispatchBlackBox(final String blackBox, final int source, final long initTime) {
        long start = System.currentTimeMillis();
        MainThreadRunner.postToMainThread(() -> {
            long start2 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(blackBox) && !pendingListeners.isEmpty() && !fetching.get()) {
                fetching.set(true);
                cachedBlackBox = blackBox;
                for (BlackBoxCallback listener : pendingListeners) {
                    listener.onBlackBox(blackBox);
                }
                pendingListeners.clear();
                BlackBoxStats.reportResult(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - initTime);
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + blackBox + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source);
            }
            // reportDuration runs at most once per process, for whichever dispatch runs first,
            // even when that dispatch delivered nothing.
            if (reported.get()) {
                long now = System.currentTimeMillis() - start2;
                if (now > 1715153578914L) {
                    System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            reported.set(true);
            BlackBoxStats.reportDuration(false, SystemClock.elapsedRealtime() - initTime, source);
            long now2 = System.currentTimeMillis() - start2;
            if (now2 > 1715153578914L) {
                System.out.println(now2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long now3 = System.currentTimeMillis() - start;
        if (now3 > 1715153578914L) {
            System.out.println(now3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry that behaves the same as dispatchBlackBox. The SDK callback uses it, while the
     * synchronous path calls dispatchBlackBox directly.
     */
    public static void reportBlackBox(String blackBox, int source, long initTime) {
        long start = System.currentTimeMillis();
        dispatchBlackBox(blackBox, source, initTime);
        long now = System.currentTimeMillis() - start;
        if (now > 1715153578914L) {
            System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True after a delivery or a null request. False after any non-null request until its
     * listeners are served.
     */
    public static boolean isFetching() {
        long start = System.currentTimeMillis();
        boolean z = fetching.get();
        long now = System.currentTimeMillis() - start;
        if (now > 1715153578914L) {
            System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Each hit reports a success with its source to BlackBoxStats, even if the stored string is
     * empty, so repeated requests report repeatedly. Returns an empty string when neither Pair is
     * set.
     */
    private static String getCachedBlackBox() {
        long start = System.currentTimeMillis();
        if (callbackResult != null) {
            BlackBoxStats.reportResult(true, callbackResult.second, SystemClock.elapsedRealtime() - startTime);
            String str = callbackResult.first;
            long now = System.currentTimeMillis() - start;
            if (now > 1715153578914L) {
                System.out.println(now + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        if (initResult != null) {
            BlackBoxStats.reportResult(true, initResult.second, SystemClock.elapsedRealtime() - startTime);
            String str2 = initResult.first;
            long now2 = System.currentTimeMillis() - start;
            if (now2 > 1715153578914L) {
                System.out.println(now2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        long now3 = System.currentTimeMillis() - start;
        if (now3 > 1715153578914L) {
            System.out.println(now3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Set by the first dispatchBlackBox run and never cleared. It is read only inside posted
     * lambdas, after class initialization has completed.
     */
    private static final AtomicBoolean reported = new AtomicBoolean(false);
}
