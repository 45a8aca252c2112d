/*
 * Runs a tiered ad load over a list of AdSlotState entries, each holding a loadIndex tier, a
 * loading flag and an AdLoader. startLoad lets only one background doLoad pass run at a time and
 * flags any request that arrives during a pass. Each pass asks getPriorityRange for an inclusive
 * tier range, and loadRange starts every idle loader in it, each guarded by a delayed timeout
 * message. Results come back through enqueue, which skips any cache key already seen and posts a
 * message that leads to another startLoad. isReady scans the tiers for a cached ad that may win;
 * when one does, it sets the cancelled flag, which stops further loading, and detaches idle
 * loaders from the config's chain.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements AdLoaderCallback {

    /**
     * Message codes for mainHandler. enqueue posts MSG_PRELOAD, doLoad's follow-up and the preload
     * handler post MSG_RETRY, and scheduleTimeout posts MSG_TIMEOUT to force completion of a
     * loader that has not reported in time.
     */
    private static final int MSG_PRELOAD = 2;
    /**
     * MODE_NORMAL and MODE_PRIORITY travel in arg1 of MSG_PRELOAD, not in what, so sharing the
     * value 2 with MSG_PRELOAD causes no clash.
     */
    private static final int MODE_NORMAL = 1;
    private static final int MODE_PRIORITY = 2;
    private static final int MSG_RETRY = 3;
    private static final int MSG_TIMEOUT = 4;
    /**
     * Means "no tier". findReadyPriority returns it when nothing is ready, and findNextItem treats
     * it, like any value of zero or less, as no upper bound.
     */
    private static final int NO_INDEX = -1;

    /**
     * Shared with the rest of the loader: supplies the timeout delay, the isLoading and isPaused
     * flags, the head of the loader chain, and the loadNext, handleCandidate and detachLoader
     * actions.
     */
    private final AdManager2 config;
    /**
     * True from a successful compareAndSet in startLoad until the finally in doLoad, so at most
     * one load pass is scheduled or running at a time.
     */
    private final AtomicBoolean isLoading;
    /**
     * Once true, doLoad, the MSG_PRELOAD handler and isReady stop work. isReady sets it on a
     * winner and onAdClosed sets it; nothing in this class clears it.
     */
    private final AtomicBoolean cancelled;
    /**
     * Cache keys already enqueued. A later result with the same key is ignored until onAdShown or
     * destroy clears the set.
     */
    public final Set<String> loadedKeys;
    /**
     * Set by onAdListLoaded and nulled by destroy. isReady checks it for null, but loadRange,
     * findNextItem, isSameAd and getPriorityRange read it directly, so a list must be set before
     * they run.
     */
    public List<AdSlotState> loadItems;
    /**
     * Set when startLoad is called during a pass. doLoad consumes it after a completed pass and
     * posts a single MSG_RETRY, so several requests made during one pass collapse into one
     * follow-up.
     */
    public final AtomicBoolean hasPendingLoad = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so handleMessage and everything it calls, including startLoad and
     * handleLoaded, begin on the main thread.
     */
    public final Handler mainHandler;
    /**
     * Only appears in the log line isReady writes when it picks a winner.
     */
    private String slotId;
    private String debugTag;
    private String logPrefix;
    /**
     * Maps each AdLoader to an AdChannel. loadRange adds loaders through that channel and enqueue
     * removes them.
     */
    private final AdSourceFactory channelFactory;
    private String logTag;

    public AdLoadController(AdManager2 config) {
        this.config = config;
        this.isLoading = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.loadedKeys = new HashSet();
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long invokeTime = System.currentTimeMillis();
                switch (msg.what) {
                    // Posted by enqueue. Only MODE_PRIORITY passes arg2, the loader's priority, on
                    // as the start index; otherwise NO_INDEX is used. Example: arg1=MODE_PRIORITY,
                    // arg2=3 ends up as startLoad(key, 3).
                    case MSG_PRELOAD: {
                        boolean async = msg.arg1 == MODE_PRIORITY;
                        int targetIndex = async ? msg.arg2 : NO_INDEX;
                        String key = (String) msg.obj;
                        // When cancelled, no new load is requested; releaseIfIdle instead lets the
                        // config move on if it is not already loading.
                        if (getCancelled(AdLoadController.this).get()) {
                            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + (async
                                    ? StringDecoder2.decode(new byte[]{-44, -104, -101, -43, -77, -67, -45, -67, -95, -43, -69, -90}, new byte[]{})
                                    : StringDecoder2.decode(new byte[]{-44, -104, -101, -43, -77, -67, -48, -111, -128, -40, -123, -100}, new byte[]{}));
                            LogUtils.logInfo(getLogTag(AdLoadController.this), getLogPrefix(AdLoadController.this) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            AdLoadController.this.releaseIfIdle();
                            long costTime = System.currentTimeMillis() - invokeTime;
                            if (costTime > 1715153578755L) {
                                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // Routing through MSG_RETRY makes this request pass the same isPaused
                        // check as doLoad's follow-ups, and it runs after messages already queued.
                        sendMessage(obtainMessage(MSG_RETRY, targetIndex, 0, key));
                    }
                    break;
                    // The key is null and the index NO_INDEX when doLoad posts the follow-up.
                    // While the config is paused, the message is dropped, not deferred.
                    case MSG_RETRY:
                        Object obj = msg.obj;
                        String keyx = obj == null ? null : (String) obj;
                        int index = msg.arg1;
                        if (!config.isPaused()) {
                            AdLoadController.this.startLoad(keyx, index);
                        }
                        break;
                    // Arrives only if onShowResult or a full handler clear has not removed it for
                    // this loader first; handleLoaded then completes the loader as if it had
                    // reported.
                    case MSG_TIMEOUT:
                        AdLoader channel = (AdLoader) msg.obj;
                        AdLoadController.dispatchLoaded(AdLoadController.this, channel);
                        break;
                    default:
                }

                long costTime = System.currentTimeMillis() - invokeTime;
                if (costTime > 1715153578755L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.channelFactory = new AdSourceFactory();
    }

    /**
     * Static accessors the anonymous handler uses to reach instance fields; getLogTag and
     * getCancelled below work the same way.
     */
    public static String getLogPrefix(AdLoadController temp) {
        long invokeTime = System.currentTimeMillis();
        String result = temp.logPrefix;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLogTag(AdLoadController temp) {
        long invokeTime = System.currentTimeMillis();
        String result = temp.logTag;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Logging check used by isReady to skip building debug strings.
     */
    private boolean isLogEnabled() {
        long invokeTime = System.currentTimeMillis();
        boolean result = LogUtils.isLoggingEnabled();
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The loader itself is the message's obj, so each loader has its own timer and cancelTimeout
     * can remove just that one. It is called from loadRange on the background thread, and
     * Handler.sendMessageDelayed accepts calls from any thread.
     */
    private void scheduleTimeout(AdLoader channel) {
        long invokeTime = System.currentTimeMillis();
        Handler handler = this.getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, channel), this.config.timeout);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AtomicBoolean getCancelled(AdLoadController temp) {
        long invokeTime = System.currentTimeMillis();
        AtomicBoolean result = temp.cancelled;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The steps run in order: completeLoad, then enqueue, which may request the next pass, then
     * the winner check, then handleCandidate. Because enqueue ignores a cache key it has already
     * seen, a timeout arriving after the real result requests no second load, but the other steps
     * still run.
     */
    private void handleLoaded(AdLoader channel) {
        long invokeTime = System.currentTimeMillis();
        LogUtils.logWarning(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        channel.completeLoad();
        this.enqueue(channel, false);
        this.isReady(channel);
        LogUtils.logDebug(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.config.handleCandidate(channel);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks loadItems in list order and returns the loadIndex of the first item whose loader
     * succeeded, is cached and is not showing, or NO_INDEX if none is.
     */
    private int findReadyPriority() {
        long invokeTime = System.currentTimeMillis();
        for (AdSlotState item : this.loadItems) {
            AdLoader source = item.adLoader;
            if (source.loadSucceeded && source.isCached() && !source.isShowing()) {
                LogUtils.logDebug(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                int result = item.loadIndex;
                long costTime = System.currentTimeMillis() - invokeTime;
                if (costTime > 1715153578755L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }

        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return NO_INDEX;
    }

    /**
     * Runs on the background thread started by startLoad. key and priority only shape log text;
     * the range comes from getPriorityRange.
     */
    private void doLoad(String key, int priority) {
        long invokeTime = System.currentTimeMillis();
        try {
            if (this.cancelled.get()) {
                if (LogUtils.isLoggingEnabled()) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (priority > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    LogUtils.logInfo(this.logTag, this.logPrefix + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                // null means nothing is left to load. On this return and the cancelled one, the
                // finally still runs, but the pending check below is skipped, so a request flagged
                // during such a pass stays in hasPendingLoad.
                int[] range = this.getPriorityRange();
                if (range == null) {
                    return;
                }

                this.loadRange(range[0], range[1]);
                LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            // Releases the single-pass gate on every exit, including an exception from loadRange,
            // so later startLoad calls are not locked out.
            this.isLoading.compareAndSet(true, false);
        }

        // The flag is cleared before posting, and one MSG_RETRY is posted however many requests
        // were flagged; it re-enters startLoad with no key and NO_INDEX.
        if (this.hasPendingLoad.compareAndSet(true, false) && !this.cancelled.get()) {
            LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.mainHandler.obtainMessage(MSG_RETRY, NO_INDEX, 0, null).sendToTarget();
        }

        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge the handler uses for MSG_TIMEOUT.
     */
    public static void dispatchLoaded(AdLoadController temp, AdLoader channel) {
        long invokeTime = System.currentTimeMillis();
        temp.handleLoaded(channel);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes only MSG_TIMEOUT messages whose obj is this loader, so other loaders' timers keep
     * running.
     */
    private void cancelTimeout(AdLoader channel) {
        long invokeTime = System.currentTimeMillis();
        this.getHandler().removeMessages(MSG_TIMEOUT, channel);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long invokeTime = System.currentTimeMillis();
        Handler result = this.mainHandler;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLoadError(AdLoader source, int errorCode) {
        long invokeTime = System.currentTimeMillis();
        boolean loaded = source.loadSucceeded;
        String logPrefix = this.logPrefix;
        LogUtils.logError(this.logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadResult(AdLoader channel, boolean retry) {
        long invokeTime = System.currentTimeMillis();
        this.enqueue(channel, retry);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShowResult(AdLoader loader, boolean shown) {
        long invokeTime = System.currentTimeMillis();
        this.cancelTimeout(loader);
        this.isReady(loader);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        long invokeTime = System.currentTimeMillis();
        this.startLoad(null, NO_INDEX);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEventReport(String logTag, String logPrefix, String debugTag) {
        long invokeTime = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShown() {
        long invokeTime = System.currentTimeMillis();
        this.loadedKeys.clear();
        this.mainHandler.removeCallbacksAndMessages(null);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long invokeTime = System.currentTimeMillis();
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        this.loadedKeys.clear();
        this.loadItems = null;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands control back to the config through loadNext only when the config is not loading. It is
     * reached from MSG_PRELOAD once cancelled is set.
     */
    public void releaseIfIdle() {
        long invokeTime = System.currentTimeMillis();
        if (!this.config.isLoading) {
            LogUtils.logDebug(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.config.loadNext();
        }

        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdListLoaded(List<AdSlotState> loadList) {
        long invokeTime = System.currentTimeMillis();
        this.loadItems = loadList;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both bounds are inclusive and the whole list is walked. The nested do-while loops just skip
     * items outside the range; for example, with [2,4] and tiers 1 to 5, tiers 1 and 5 are
     * skipped.
     */
    public void loadRange(int startIndex, int endIndex) {
        long invokeTime = System.currentTimeMillis();
        Iterator iterator = this.loadItems.iterator();
        while (true) {
            AdSlotState item;
            int index;
            do {
                do {
                    if (!iterator.hasNext()) {
                        long costTime = System.currentTimeMillis() - invokeTime;
                        if (costTime > 1715153578755L) {
                            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    item = (AdSlotState) iterator.next();
                    index = item.loadIndex;
                } while (index < startIndex);
            } while (index > endIndex);

            // An item already in flight is only logged, so repeated passes never start a loader
            // twice.
            if (item.loading.get()) {
                if (LogUtils.isLoggingEnabled()) {
                    String adId = this.getAdId(item.adLoader);
                    LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AdChannel channel = this.getChannel(item.adLoader);
                // The channel may refuse the loader; the item then stays not loading and is
                // eligible again on a later pass.
                if (channel.addLoader(item.adLoader)) {
                    // Marked before the load is posted, so later findNextItem and isReady scans
                    // see it as in flight.
                    item.loading.set(true);
                    this.scheduleTimeout(item.adLoader);
                    AdLoader source = item.adLoader;
                    // The load call is posted to the main thread because this loop runs on
                    // doLoad's background thread.
                    MainThreadRunner.postToMainThread(source::load);
                    LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebug(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.loadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * The compareAndSet on isLoading decides whether this call starts a pass or only flags one.
     * key and index only matter for logging.
     */
    public void startLoad(String key, int index) {
        long invokeTime = System.currentTimeMillis();
        String priorityText;
        if (this.isLoading.compareAndSet(false, true)) {
            if (LogUtils.isLoggingEnabled() && !TextUtils.isEmpty(key)) {
                priorityText = index > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priorityText);
            }

            MainThreadRunner.runInBackground(() -> {
                this.doLoad(key, index);
            });
        } else {
            if (LogUtils.isLoggingEnabled() && !TextUtils.isEmpty(key)) {
                priorityText = index > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priorityText);
            }
            // Remembers the request; the running doLoad posts one follow-up when it finishes
            // normally.
            this.hasPendingLoad.set(true);
        }

        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSameAd(AdLoader first, AdLoader second) {
        long invokeTime = System.currentTimeMillis();
        int firstPriority = first.getPriority();
        int secondPriority = second.getPriority();
        if (firstPriority == secondPriority) {
            int count = 0;
            int firstIndex = 0;
            int secondIndex = 0;
            Iterator iterator = this.loadItems.iterator();

            while (iterator.hasNext()) {
                AdSlotState item = (AdSlotState) iterator.next();
                ++count;
                AdLoader source = item.adLoader;
                if (source == first) {
                    firstIndex = count;
                } else if (source == second) {
                    secondIndex = count;
                }

                // Stops early once both loaders have been found.
                if (firstIndex > 0 && secondIndex > 0) {
                    break;
                }
            }

            boolean result = firstIndex > secondIndex;
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            boolean result = firstPriority > secondPriority;
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Skips a cache key seen before. Otherwise it records the key, releases the loader from the
     * channel that loadRange added it to, and posts MSG_PRELOAD with the mode, the loader's
     * priority and its ad id as the key.
     */
    public void enqueue(AdLoader source, boolean isLoading) {
        long invokeTime = System.currentTimeMillis();
        if (this.isLoaded(source)) {
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.loadedKeys.add(source.getCacheKey());
            AdChannel channel = this.getChannel(source);
            channel.removeLoader(source, isLoading);
            this.mainHandler.obtainMessage(MSG_PRELOAD, isLoading ? MODE_PRIORITY : MODE_NORMAL, source.getPriority(), source.getAdId()).sendToTarget();
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Matches by cache key, so two loaders with the same key count as one result.
     */
    public boolean isLoaded(AdLoader source) {
        long invokeTime = System.currentTimeMillis();
        boolean result = this.loadedKeys.contains(source.getCacheKey());
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isExpired() {
        long invokeTime = System.currentTimeMillis();
        boolean result = this.cancelled.get();
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isReady(AdLoader source) {
        long invokeTime = System.currentTimeMillis();
        String id = source != null ? source.getAdId() : "";
        if (this.isLogEnabled()) {
            LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // A null or empty list, or an already set cancelled flag, returns true without scanning.
        if (this.loadItems != null && this.loadItems.size() != 0 && !this.cancelled.get()) {
            AdSlotState pending = null;
            int lastIndex = 0;
            boolean hasMissing = false;
            Iterator iterator = this.loadItems.iterator();

            // Example with tiers [1,1,2]: if item 0 is not loading, that is a gap; if item 1 at
            // tier 1 is cached, it still wins. If item 1 had failed instead, item 2 at tier 2
            // would end the scan with no winner.
            while (true) {
                int currentIndex;
                while (iterator.hasNext()) {
                    AdSlotState item = (AdSlotState) iterator.next();
                    currentIndex = item.loadIndex;
                    // Once a gap is seen, scanning continues only through items with the same
                    // loadIndex as the last item checked; the first item from another tier ends
                    // the scan.
                    if (hasMissing) {
                        if (this.isLogEnabled()) {
                            LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        if (lastIndex != currentIndex) {
                            if (this.isLogEnabled()) {
                                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            break;
                        }
                    }

                    // A loader not yet started counts as a gap that blocks higher tiers.
                    if (!item.loading.get()) {
                        hasMissing = true;
                        if (this.isLogEnabled()) {
                            LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        AdLoader channel = item.adLoader;
                        // A started loader that has not succeeded also counts as a gap.
                        if (!channel.loadSucceeded) {
                            hasMissing = true;
                            if (this.isLogEnabled()) {
                                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        } else if (!channel.isCached()) {
                            if (this.isLogEnabled()) {
                                String adId = this.getAdId(item.adLoader);
                                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
                            }
                        } else {
                            // Succeeded and cached: this item wins and the scan stops.
                            if (this.isLogEnabled()) {
                                String adId = this.getAdId(item.adLoader);
                                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            pending = item;
                            break;
                        }
                    }
                    lastIndex = currentIndex;
                }

                if (pending != null) {
                    AdLoader adLoader = pending.adLoader;
                    // Setting cancelled first stops doLoad, MSG_PRELOAD handling and further
                    // isReady scans before the chain is pruned.
                    this.cancelled.set(true);
                    LogUtils.logDebug(this.logTag, this.logPrefix + this.slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    AdLoader current;
                    AdLoader next;
                    // next is read before detachLoader, so the walk does not rely on current's
                    // link after it is detached.
                    for (current = this.config.head; current != null; current = next) {
                        next = current.getNext();
                        // Loaders still loading stay in the chain; only idle ones are detached.
                        if (!current.isLoading()) {
                            this.config.detachLoader(current, true);
                            if (this.isLogEnabled()) {
                                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + current.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                }

                currentIndex = pending == null ? 0 : 1;
                long costTime = System.currentTimeMillis() - invokeTime;
                if (costTime > 1715153578755L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return currentIndex != 0;
            }
        } else {
            if (this.isLogEnabled()) {
                LogUtils.logDebug(this.debugTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Returns the first item not yet started or not yet succeeded, in list order. The bound only
     * ends the walk at an item that is started and succeeded, and an upperBound of zero or less
     * means no bound. Example: bound 2, with tiers 1 to 3 all succeeded, returns null at tier 3;
     * with tier 2 not started, it returns the tier 2 item.
     */
    public AdSlotState findNextItem(int upperBound) {
        long invokeTime = System.currentTimeMillis();
        Iterator iterator = this.loadItems.iterator();

        while (iterator.hasNext()) {
            AdSlotState item = (AdSlotState) iterator.next();
            if (!item.loading.get()) {
                long costTime = System.currentTimeMillis() - invokeTime;
                if (costTime > 1715153578755L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }

            if (!item.adLoader.loadSucceeded) {
                long costTime = System.currentTimeMillis() - invokeTime;
                if (costTime > 1715153578755L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }

            if (upperBound > 0 && item.loadIndex > upperBound) {
                LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }

        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @WorkerThread
    public int[] getPriorityRange() {
        long invokeTime = System.currentTimeMillis();
        int[] result = new int[2];
        int readyIndex = this.findReadyPriority();
        AdSlotState item = this.findNextItem(readyIndex);
        if (item == null) {
            if (LogUtils.isLoggingEnabled()) {
                // For the log only: when no tier is ready, the last item's tier is reported.
                int reportIndex = readyIndex == NO_INDEX ? this.loadItems.get(this.loadItems.size() - 1).loadIndex : readyIndex;
                String message = readyIndex > 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtils.logWarning(this.logTag, this.logPrefix + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (readyIndex > 0) {
            result[0] = item.loadIndex;
            result[1] = readyIndex;
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            // No ready tier, so the range is a window of sharePoolLimit tiers past the start,
            // defaulting to 3, capped at the last item's tier. Example: start 2 and limit 3 give
            // [2,4] if the last tier is 4, and [2,5] if it is 10.
            int currentIndex = item.loadIndex;
            GlobalConfig positionConfig = PositionConfigCache.getPositionConfigList();
            int loaderLimit = positionConfig != null ? positionConfig.sharePoolLimit : 3;
            int endIndex = currentIndex + loaderLimit;
            int calculatedIndex = this.loadItems.get(this.loadItems.size() - 1).loadIndex;
            int boundedIndex = Math.min(calculatedIndex, endIndex);
            if (LogUtils.isLoggingEnabled()) {
                LogUtils.logDebug(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + boundedIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            result[0] = currentIndex;
            result[1] = boundedIndex;
            long costTime = System.currentTimeMillis() - invokeTime;
            if (costTime > 1715153578755L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Override
    public String getAdId(AdLoader source) {
        long invokeTime = System.currentTimeMillis();
        String result = (source.isShowing() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "") + (source.loadSucceeded ? (source.isCached() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : (source.isShared() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}))) : (source.isLoading() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to the factory's selectSource for each loader; used to add the loader in loadRange
     * and remove it in enqueue.
     */
    public AdChannel getChannel(AdLoader channel) {
        long invokeTime = System.currentTimeMillis();
        AdSourceFactory factory = this.channelFactory;
        AdChannel result = factory.selectSource(channel);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onAdClosed() {
        long invokeTime = System.currentTimeMillis();
        this.cancelled.set(true);
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setSlotId(String slotId) {
        long invokeTime = System.currentTimeMillis();
        this.slotId = slotId;
        long costTime = System.currentTimeMillis() - invokeTime;
        if (costTime > 1715153578755L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
