/*
 * Drives one ad session by setting flags on a shared AdLoadController5 and then handing control
 * back to it. Each path that changes loaded ends in one of two controller calls, chosen by
 * useWaterfallConfig: scheduleRefresh when it is true and postCheck when it is false. Loading is
 * deferred, because getRemovalTask returns a Runnable that runs loadAd. show clears loaded, and it
 * is reached from reset and, when a loader is available, from isReady. All session state lives on
 * the controller, and this object holds only the reference to it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdSession {

    /**
     * Every method reads or writes this controller's flags, so the changes made here are seen by
     * anything else that holds the same controller.
     */
    private final AdLoadController5 adState;

    public AdLoadTask(AdLoadController5 adMonitor) {
        this.adState = adMonitor;
    }

    private void loadAd() {
        long startTime = System.currentTimeMillis();
        // 标记为预加载模式
        adState.preloadMode = true;
        // preloadMode is set before the branch, so the loader lookup and the follow-up controller
        // call below run with it already true.
        LogUtils.logInfoWithFile(adState.tag, adState.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adState.key, adState.logToFile);

        // Waterfall path: loaded becomes true when findBestLoader returns any loader and stays
        // false when it returns null. scheduleRefresh follows in either case.
        if (adState.useWaterfallConfig) {
            AdLoader loader = adState.findBestLoader();
            adState.loaded = (loader != null);
            adState.scheduleRefresh();
        } else {
            // Otherwise loaded mirrors hasAvailableLoader before postCheck runs.
            adState.loaded = adState.hasAvailableLoader();
            adState.postCheck();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记为未加载，并根据 refreshEnabled 进入下一步
     */
    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        // Clearing loaded before the hand-off means whichever next step runs starts from a
        // not-loaded state.
        adState.loaded = false;

        if (adState.useWaterfallConfig) {
            adState.scheduleRefresh();
        } else {
            adState.postCheck();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 无操作
     */
    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 未过期且链路未就绪时，标记为过期并重新调度
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The isExpired check makes this one-shot: once the flag is set, later calls do nothing
        // until something clears it, so scheduleRefresh is requested once per expiry. A ready
        // chain skips the whole step.
        if (!adState.isExpired && !adState.isChainReady2()) {
            adState.isExpired = true;
            LogUtils.logDebug(adState.tag, adState.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adState.scheduleRefresh();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置强制重新加载后执行 show()
     */
    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        // Set before show() so the refresh or check that show() triggers runs with isForceShow
        // already true.
        adState.isForceShow = true;
        show();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回执行 loadAd() 的任务
     */
    @Override
    public Runnable getRemovalTask() {
        long startTime = System.currentTimeMillis();
        // Creating the lambda loads nothing; loadAd runs only when the caller executes the
        // returned task.
        Runnable task = () -> loadAd();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578752L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * 可复用时执行 show() 并返回 false，否则返回 true
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain parent = adState.parentController;
        // With a parent, getAdKey is called and its result is discarded. Without one, the
        // controller is flagged as force-show and cached before the loader check.
        if (parent != null) {
            parent.getAdKey();
        } else {
            adState.isForceShow = true;
            adState.isCached = true;
        }

        // For example, when no loader is available, loaded is left untouched and the method
        // returns true. When one is available, the session goes through show(), which clears
        // loaded.
        if (adState.hasAvailableLoader()) {
            show();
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

    /**
     * 广告加载任务接口
     */
    public interface Task extends Cancelable {

        /**
         * Called to begin the task; cancellation comes from Cancelable.
         */
        void start();
    }
}
