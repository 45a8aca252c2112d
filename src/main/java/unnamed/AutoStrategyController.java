/*
 * Moves one AdLoadController5 through the auto-strategy wait. It gathers the best price per source
 * from the loader chain and waits once for the strategy snapshot. Then, on a background thread, it
 * reports the cache state and assigns those prices as weights before switching back to the main
 * thread. isReady, destroy and the removal task all reach that flow through dismiss, which an
 * AtomicBoolean lets start only once. show then hands the load to the parent controller or,
 * without one, refreshes or re-checks.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// 内部处理回调
public class AutoStrategyController implements AdSession {
    private final AdLoadController5 state;
    /**
     * Lets dismiss start the wait only once for this controller; nothing shown here sets it back
     * to false.
     */
    private final AtomicBoolean loadInProgress;
    private final String logTag;
    private final String slotId;

    public AutoStrategyController(AdLoadController5 processor) {
        this.state = processor;
        this.loadInProgress = new AtomicBoolean(false);
        // logTag and placementId are copied at construction, so later changes on the controller
        // are not seen here.
        this.logTag = processor.logTag;
        this.slotId = processor.placementId;
    }

    private void notifyStateChanged(boolean skipJudgement) {
        long startTime = System.currentTimeMillis();
        if (state.getAdCache() != null) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void processAdsAsync(Map<String, Double> weights, Boolean result) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The result flag is dropped; only the prices captured when dismiss ran go to
        // dispatchResult on a background thread.
        MainThreadRunner.runInBackground(() -> dispatchResult(weights));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Map<String, Double> collectBestPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> weights = new HashMap<>();
        // Walks the chain from head via getNextLoader, counting only loaders that are loaded or
        // cached.
        AdLoader iter = state.head;
        while (iter != null) {
            if (iter.isLoaded() || iter.isCached()) {
                String scenario = iter.getSource().getSourceType();
                // A bidding loader, or one with an ecpm set, gives getEcpm(); any other gives -1.
                double price = iter.isBidding() || iter.ecpm != null ? iter.getEcpm() : -1;
                // Keeps the highest price per source type. For example, loaders of one source
                // priced -1, 3.5 and 2.0 leave 3.5, and a stored null compares as -1.
                if (!weights.containsKey(scenario)) {
                    weights.put(scenario, price);
                } else {
                    Double existingPrice = weights.get(scenario);
                    if (existingPrice == null) existingPrice = -1.0;
                    if (price > existingPrice) {
                        weights.put(scenario, price);
                    }
                }
            }
            iter = iter.getNextLoader();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    private void beginLoad() {
        long l1 = System.currentTimeMillis();
        // preloadMode is switched on before dismiss starts the strategy wait.
        state.preloadMode = true; // 启动加载
        LogUtils.logInfo(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If dismiss already ran, this call only collects prices and returns.
        dismiss();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1715153578752L) {
            System.out.println(l2 - l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchResult(Map<String, Double> weights) {
        long startTime = System.currentTimeMillis();
        AdLoadController5 controller = this.state;
        notifyStateChanged(RegionLookup.contains3(controller.rank, controller.summary, controller.getMaxCount()));
        // Weights are assigned on the background thread; show is then posted to the main thread.
        state.assignWeights(weights, state.parentController);
        MainThreadRunner.postToMainThread(this::show);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        // With a parent, its getAdKey continues the load. Otherwise loaded is cleared, and a
        // waterfall config schedules a refresh while any other config posts a check.
        if (state.parentController != null) {
            state.parentController.getAdKey();
        } else {
            LogUtils.logInfo(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            state.loaded = false;
            if (state.useWaterfallConfig) {
                state.scheduleRefresh();
            } else {
                state.postCheck();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> weights = collectBestPrices();
        // Prices are collected on every call, but only the first caller gets past compareAndSet
        // and starts the wait.
        if (loadInProgress.compareAndSet(false, true)) {
            BooleanCallback<Boolean> callback = result -> processAdsAsync(weights, result);
            OnceSink onceSink = new OnceSink<>(callback);
            // Wrapped with OnceSink and a DelayedCallback of 60 and false, the same wrapping
            // AutoAdStrategy uses.
            DelayedCallback delayedCallback = new DelayedCallback<>(onceSink, 60, false);
            // A ready snapshot fires the callback at once with true. Otherwise the callback is
            // registered with AdAutoStrategyLoader and removes itself in onFinished.
            if (PositionConfigCache.isCacheSnapshotReady()) {
                delayedCallback.accept(true);
            } else {
                delayedCallback.setOnFinished(() -> {
                    long lambdaStart = System.currentTimeMillis();
                    AdAutoStrategyLoader.getInstance().removeListener(delayedCallback);
                    long lambdaEnd = System.currentTimeMillis();
                    if (lambdaEnd - lambdaStart > 1715153578752L) {
                        System.out.println(lambdaEnd - lambdaStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });
                AdAutoStrategyLoader.getInstance().addListener(delayedCallback);
            }
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578752L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // isExpired makes destroy act only once; a second call does nothing.
        if (!state.isExpired) {
            state.isExpired = true;
            LogUtils.logDebug(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        AdLoader chain = state.findBestLoader();
        // loaded follows whether findBestLoader finds a loader. When none is found,
        // clearHead(true) runs first, and the refresh is scheduled in both cases.
        state.loaded = chain != null;
        if (!state.loaded) {
            state.clearHead(true);
        }
        state.scheduleRefresh();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable getRemovalTask() {
        long startTime = System.currentTimeMillis();
        // beginLoad runs only when the caller executes the returned task.
        Runnable runnable = this::beginLoad;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Without a parent, the controller flags itself force-show and cached before the loader
        // check; with one, it only logs.
        if (state.parentController == null) {
            state.isForceShow = true;
            state.isCached = true;
        } else {
            LogUtils.logDebug(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // With an available loader, dismiss starts the strategy wait and isReady returns false;
        // without one it returns true.
        if (state.hasAvailableLoader()) {
            LogUtils.logInfo(logTag, slotId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            dismiss();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578752L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
