/*
 * Runs one bid round for an ad session. It gathers the best price per ad key from the session's
 * linked loaders and sends them with a position-config request. It then waits for the result or
 * for a timeout posted on the session's message handler. dismiss starts the round, guarded by an
 * atomic flag, and onConfigLoaded and onError both cancel the timeout and ignore anything after it
 * fired. A non-empty result goes to the parent controller when it is an AdLoaderBridge, and show
 * then either hands off to that parent or falls back to the session's refresh or check path.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdBidController implements AdSession, PositionConfigCallback {
    /**
     * Delay in milliseconds between posting timeoutTask in dismiss and its run.
     */
    public static final int timeoutMs = 5000;
    private final String logTag;
    private final AdLoadController4 tracker;
    private final AdLoadController5 session;
    /**
     * Set by the first dismiss, so later calls from destroy or finishLoad start no second round;
     * nothing in this class clears it.
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Once true, onError and onConfigLoaded return before reporting or showing anything.
     */
    private volatile boolean timedOut;
    /**
     * Set only when a result reaches an AdLoaderBridge parent; show reads it to choose the
     * hand-off branch.
     */
    private volatile boolean resultReady;
    private final Runnable timeoutTask;
    /**
     * Uptime at the moment the request is sent, used for the elapsed time and the error event's
     * start time.
     */
    private long requestStartTime;
    /**
     * Copied from session.adUnitCode in isReady and prefixed to every log line, so it is null in
     * logs written before isReady runs.
     */
    private String positionId;

    public AdBidController(AdLoadController5 session) {
        this.session = session;
        this.logTag = session.logTag;
        this.tracker = session.config;
        this.loadingFlag = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = this::onTimeout;
    }

    /**
     * Posted with a delay on the session handler; reports a timeout error and
     * marks the request as timed out.
     */
    private void onTimeout() {
        // onError runs before timedOut is set, so the timeout's own error still passes the
        // timedOut check, is reported and reaches show; swapping these lines would silence it.
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
    }

    private void finishLoad() {
        // Runs when the removal task from getRemovalTask fires: switch the session to preload
        // mode, then start the bid round.
        session.preloadMode = true;
        LogUtils.logInfo(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        dismiss();
    }

    private void resetSessionFlags() {
        session.isReady = true;
        session.ready = true;
    }

    /**
     * Collects the highest price per ad key from the loaded loaders, reports the
     * overall best price and returns the map sent with the request.
     */
    private Map<String, Double> collectPrices() {
        final Map<String, Double> priceMap = new HashMap<>();
        AdLoader loader = this.session.head;
        String maxKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        double maxPrice = 0.0;

        while (loader != null) {
            // Only loaded or ready loaders count, and an expired one enters with price -1.
            if (loader.isLoaded() || loader.isReady()) {
                final String adKey = loader.getAdId();
                final boolean priceValid = !loader.isExpired();
                final double adPrice = priceValid ? loader.getPrice() : -1.0d;

                // Keeps the highest price per key: loaders with key A at 1.2 then 0.8 leave A=1.2,
                // and a later expired A at -1 leaves it unchanged.
                if (!priceMap.containsKey(adKey)) {
                    priceMap.put(adKey, adPrice);
                } else {
                    final Double cached = priceMap.get(adKey) != null ? priceMap.get(adKey) : -1.0d;
                    if (adPrice > cached) priceMap.put(adKey, adPrice);
                }

                // The best starts at 0.0, so only a positive price replaces maxKey; if every price
                // is zero or below, the report carries 0.0 and the initial key.
                if (adPrice > maxPrice) {
                    maxPrice = adPrice;
                    maxKey = adKey;
                }
            }
            loader = loader.getNext();
        }

        reportBestPrice(maxPrice, maxKey, this.session.key);
        return priceMap;
    }

    private void reportBestPrice(double maxPrice, String maxKey, String cacheKey) {
        ScoredRecord best = new ScoredRecord();
        best.setWeight(maxPrice);
        best.setCode(maxKey);
        best.setLabel(cacheKey);
        this.tracker.setPriceProvider(best);
    }

    private boolean isResultReady() {
        return this.resultReady;
    }

    @Override
    public void show() {
        // The hand-off path needs both a parent and a result from onConfigLoaded; any other case
        // falls through to the fallback below.
        if (session.parentController != null && isResultReady()) {
            LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            session.parentController.getAdKey();
            return;
        }
        if (!isResultReady()) {
            LogUtils.logInfo(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logInfo(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fallback: mark nothing loaded and reset the flags, then schedule a refresh under
        // waterfall config or post a check otherwise.
        session.loaded = false;
        resetSessionFlags();
        if (session.useWaterfallConfig) {
            session.scheduleRefresh();
        } else {
            session.postCheck();
        }
    }

    @Override
    public void dismiss() {
        // Atomic test-and-set, so concurrent callers cannot both collect prices and send.
        if (!loadingFlag.compareAndSet(false, true)) {
            return;
        }
        final Map<String, Double> priceMap = collectPrices();
        new AdLoadController4.AdEventForwarder(session.config).forwardCallback(null);
        // The timeout is posted before the request, so a callback arriving at once can still
        // remove it with removeCallbacks.
        session.messageHandler.postDelayed(timeoutTask, AdBidController.timeoutMs);
        sendRequest(priceMap, this);
    }

    @Override
    public void destroy() {
        // Each expiry triggers dismiss at most once, and dismiss itself runs only once.
        if (!this.session.isExpired) {
            this.session.isExpired = true;
            LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
    }

    @Override
    public void reset() {
        final AdLoader loader = session.findBestLoader();
        // With no best loader the session head is cleared before a refresh is scheduled.
        session.loaded = loader != null;
        if (!session.loaded) {
            session.clearHead(true);
        }
        session.scheduleRefresh();
    }


    @Override
    public void onError(int code, String msg) {
        LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // Called from onTimeout, the task has already run and this removal has no effect.
        this.session.messageHandler.removeCallbacks(this.timeoutTask);

        if (timedOut) return;
        if (tracker == null || tracker.isDestroyed()) return;

        // The event pairs the request start with the error time and stores the error code as its
        // offset.
        long startedAt = SystemClock.uptimeMillis();
        ConfigSnapshot evt = new ConfigSnapshot();
        evt.setSessionId(session.key);
        evt.setAdPositionId(tracker.getPositionCode());
        evt.setStartTime(requestStartTime);
        evt.setStartedAt2(startedAt);
        evt.setOffset(code);
        AdReportTracker.sendFullEvent(evt);

        // With resultReady false this takes show's fallback path.
        this.show();
    }

    @Override
    public Runnable getRemovalTask() {
        return this::finishLoad;
    }

    public void sendRequest(Map<String, Double> priceMap, PositionConfigCallback callback) {
        if (AppBootstrap2.isFeatureEnabled()) {
            LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJson(priceMap));
        }

        Options config = Options.builder()
                .adUnitId(session.adUnitCode)
                .sceneName(session.placementId)
                .cacheKey(session.key)
                .price(session.config.getPrice())
                .mode(1)
                .values(priceMap)
                .callback(callback)
                .build();

        // Start time is taken right before the request is sent, so elapsed time in onConfigLoaded
        // covers only the request.
        requestStartTime = SystemClock.uptimeMillis();
        PositionConfigManager.getInstance(session.context).loadPositionConfig(config);
    }

    private String toJson(Map<?, ?> map) {
        // Skips serialization when the map is null or logging is off.
        if (map == null || !LogUtils.isLoggingEnabled()) return "";
        return JSON.toJSONString(map);
    }

    @Override
    public void onConfigLoaded(PositionConfigBean result) {
        LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Remove timeout task now that we have a result
        this.session.messageHandler.removeCallbacks(this.timeoutTask);

        // Ignore if timeout already fired
        if (timedOut) {
            LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A null result, a missing ad config or an empty one is reported as error -500.
        if (result == null || result.getAdConfig() == null || result.getAdConfig().size() == 0) {
            LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {

            // A null parent also fails this check and is reported as error -500.
            if (!(session.parentController instanceof AdLoaderBridge)) {
                LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Hand the config to the parent controller and show
                LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // resultReady must be set before show so that show takes the hand-off branch.
                resultReady = true;

                final long elapsed = SystemClock.uptimeMillis() - requestStartTime;
                final AdLoaderBridge loaderState = (AdLoaderBridge) session.parentController;
                // The bridge receives the elapsed request time in milliseconds before the config.
                loaderState.waitForTimeout(elapsed);
                loaderState.setPositionConfig(result);
                show();
            }
        }
    }

    @Override
    public boolean isReady() {
        // Besides answering, this records the position id and, without a parent, resets the ready
        // flags.
        positionId = session.adUnitCode;
        if (session.parentController == null) {
            resetSessionFlags();
        }
        LogUtils.logDebug(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A canceled session resets its flags and runs show, which takes the fallback path when no
        // result has arrived, then reports false.
        if (session.isCanceled) {
            LogUtils.logInfo(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetSessionFlags();
            show();
            return false;
        }
        return true;
    }
}
