/*
 * Loads one or two ad placements at once and decides which loaded ad to show, using load results
 * and ecpm. load builds one shared AdListener that both components report into, with state kept in
 * atomic flags. scheduleTimeouts posts a preload timer and a match timer on the main looper. The
 * outcome is settled under a lock: either onAdLoaded or onAdNotAvailable, whichever path claims it
 * first. showAd later picks the ad to show, attaches it, and posts an expiry task that calls
 * update on the selected ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 同时加载一个或两个广告位，按加载结果与 ecpm 选择展示的广告
 */
public class DualAdLoader {

    // region 日志标签
    public final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // endregion

    // region 广告状态字段
    private int cachedTimeoutSeconds = -1; // 缓存预加载超时时间，避免重复读取规则配置（-1表示未初始化）
    /**
     * Starts at -1, so before any timer fires, -1 * 1000 is below any positive preload window. It
     * is set in seconds from a millisecond value by onPreloadTimeout or handleTimeout, for example
     * 3000 ms becomes 3.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1); // 预加载倒计时秒数
    /**
     * Set only inside onAdLoaded, after the listener has been told. Once set, later load events
     * and handleTimeout do nothing.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false); // 标记是否已停止（回调加载成功后停止）
    private final AtomicBoolean firstAdLoaded = new AtomicBoolean(false); // 第一个广告是否已成功加载
    private final AtomicBoolean secondAdLoaded = new AtomicBoolean(false); // 第二个广告是否已成功加载
    private final AtomicBoolean firstAdFailed = new AtomicBoolean(false); // 第一个广告是否已失败
    private final AtomicBoolean secondAdFailed = new AtomicBoolean(false); // 第二个广告是否已失败
    /**
     * Set by handleTimeout under lock; once true, onAdLoaded returns without notifying.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false); // 是否已超时（用于通知最终超时）
    /**
     * Makes the check-and-set in onAdLoaded and handleTimeout atomic as a pair. Only one of loaded
     * or not-available is reported, provided a listener is set so that stopped gets marked.
     */
    private final Object lock = new Object(); // 同步锁，控制多线程下的状态判断
    /**
     * Set from the second placement id in load, before either component is created.
     */
    private final AtomicBoolean hasSecondAd = new AtomicBoolean(false); // 是否有第二广告位
    // endregion

    // region 广告组件字段
    private AdComponent firstAd; // 第一个广告组件
    private AdComponent secondAd; // 第二个广告组件
    private AdLoadListener loadListener; // 外部加载监听（状态回调）
    private AdListener adListener; // 内部广告监听（事件回调）
    // endregion

    // region 处理器与定时器
    private Handler timerHandler = new Handler(Looper.getMainLooper()); // 预加载定时器处理器
    /**
     * Holds only the selected-ad expiry task from showAd; first-ad callbacks clear it.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper()); // 显示倒计时处理器
    // endregion

    // --------------------------
    // 工具方法：普通方法区
    // --------------------------

    /**
     * 取消所有预加载超时定时任务
     */
    public void cancelTimeout() {
        // Passing null removes all pending tasks on this handler, both the preload and the match
        // timeout.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取预加载超时时间（秒）
     */
    public int getTimeoutSeconds() {
        // If the config itself returns -1, the cache never fills and the config is read again on
        // each call.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = SplashConfig.getInstance().getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    /**
     * 加载广告
     */
    public void load(@NonNull Context context,
                     @NonNull String firstPlacementId,
                     @Nullable String secondPlacementId,
                     @NonNull ViewGroup container) {
        // One listener instance is shared by both components, so its decisions read the shared
        // flags rather than knowing which ad called.
        adListener = new AdListener() {

            public boolean clicked = false; // 标记广告是否被点击

            // Forwards any ready, loading or visibility change as a single onAdStateChanged flag.
            private void handleStateChanged(boolean isReady) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // 监听非空时回调状态变化
                if (loadListener != null ) {
                    loadListener.onAdStateChanged(isReady);
                }
            }

            @Override
            public void onAdStarted() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Reached from the first ad's onError path.
                if (loadListener != null) {
                    loadListener.onAdHidden();
                }

            }

            @Override
            public void onAdLoadingChanged(boolean isLoading) {
                handleStateChanged(isLoading);
            }

            @Override
            public void onAdDisplayed() {
                if (loadListener != null) {
                    loadListener.onAdReady();
                }
            }

            @Override
            public void onAdReadyChanged(boolean isReady) {
                handleStateChanged(isReady);
            }

            @Override
            public void onAdVisibilityChanged(boolean isVisible) {
                handleStateChanged(isVisible);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // Callers set the matching failed flag before calling this, so the flags here already
            // include the current failure.
            @Override
            public void onAdFailed(String errorMessage) {
                // With two ads, this fires onAllAdsFailed only when both have failed. If one
                // failed and the other had already loaded, it goes through the locked onAdLoaded.
                // If the other is still pending, it does nothing and waits.
                if (hasSecondAd.get()) { // 处理两个广告
                    if (firstAdFailed.get() && secondAdFailed.get()) {
                        // 两个广告都失败，取消超时定时器
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage;
                        cancelTimeout();

                        // With only one placement, hasSecondAd is false, so its single failure
                        // goes straight to onAllAdsFailed in the else branch below.
                        if (loadListener != null) {
                            loadListener.onAllAdsFailed();
                        }
                    } else if (firstAdLoaded.get() || secondAdLoaded.get()) {
                        cancelTimeout();
                        if (loadListener != null) {
                            onAdLoaded(); // 经加锁的回调，已停止或已超时则不再回调
                        }
                    }
                } else { // 只有一个广告位
                    if (firstAdFailed.get()) {
                        // 广告失败，取消超时定时器
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage;
                        cancelTimeout();
                        if (loadListener != null) {
                            loadListener.onAllAdsFailed();
                        }
                    }
                }
            }

            // Called for the first ad as soon as it is ready. The second ad calls it only once the
            // preload window has passed, and it is also reached via onPreloadTimeout or
            // onAdFailed. The lock and the stopped flag mean the listener hears onAdLoaded at most
            // once.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (timedOut.get()) {
                        return;
                    }

                    // This clears the match timeout too, so handleTimeout will not fire after a
                    // successful load.
                    cancelTimeout();

                    if (loadListener != null && !stopped.get()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loadListener.onAdLoaded();
                        stopped.set(true); // 标记为已停止，避免重复回调
                    }
                }
            }
        };

        // 检查第二个广告ID是否有效
        if (!TextUtils.isEmpty(secondPlacementId)) {
            hasSecondAd.set(true);
        }

        // 加载第一个广告
        loadFirstAd(context, firstPlacementId, container, adListener);

        // 加载第二个广告
        if (hasSecondAd.get()) {
            loadSecondAd(context, secondPlacementId, container, adListener);
        }
    }

    /**
     * 获取选中的广告组件
     */
    public AdComponent getSelectedAd() {
        return selectedAd;
    }

    /**
     * Written only by showAd, and read by getSelectedAd and the expiry task.
     */
    private AdComponent selectedAd; // 最终选中的广告

    /**
     * 释放资源
     */
    public void release() {
        // Nulling the fields makes later checkAdReady calls on either component return false.
        if (firstAd != null) {
            firstAd.release();
            firstAd = null;
        }
        if (secondAd != null) {
            secondAd.release();
            secondAd = null;
        }
    }

    /**
     * 展示广告
     */
    public void showAd(Activity activity) {
        // Reset first, so a showAd with nothing loaded leaves no earlier choice behind.
        selectedAd = null;

        // 第一个广告加载成功时先选中它
        if (firstAdLoaded.get()) {
            selectedAd = firstAd;
        }

        // 如果第二个广告也加载成功，比较两者的 ecpm
        if (secondAdLoaded.get()) {
            // 如果第一个广告未被选中
            if (selectedAd == null){
                selectedAd = secondAd;
                String logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + getTimeoutMillis()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            else {
                // Both ecpm values come from a view built through createView on each component.
                double firstEcpm = selectedAd.createView().getEcpm();
                double secondEcpm = secondAd.createView().getEcpm();
                String logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + firstEcpm
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + secondEcpm;

                // 第二个广告 ecpm 更高时改选第二个，相同则保留第一个
                if (secondEcpm > firstEcpm) {
                    selectedAd = secondAd;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        // 展示选中的广告
        if (selectedAd != null) {
            // The chosen component is closed and then attached to the activity, in that order.
            selectedAd.close();
            selectedAd.attachActivity(activity);
            String adUuid = selectedAd.getHolder() != null ? selectedAd.getHolder().getTag() : "";
            String logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUuid;

            // The stored value is treated as seconds, since it is multiplied by 1000 below; for
            // example, 30 gives a 30000 ms delay. A value of -1 means no expiry task is posted.
            int validMillis = RuleConfig.getInstance().getStoredValue();
            if (validMillis != -1) {
                // 取消之前可能存在的倒计时任务
                delayHandler.removeCallbacksAndMessages(null);
                // 启动倒计时（单位秒）
                delayHandler.postDelayed(() -> onSelectedAdExpired(validMillis), validMillis * 1000L);
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // 未选中任何广告，取消倒计时
            delayHandler.removeCallbacksAndMessages(null);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * 广告配置类（用于解析用户组）
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeoutSeconds; // 超时时间

        @JSONField(name = "userGroup")
        public String userGroup; // 用户组列表

        /**
         * 将用户组字符串转为数组
         */
        public String[] splitUserGroup() {
            // Returns null, not an empty array, when userGroup is absent. String.split treats its
            // argument as a regular expression.
            if (userGroup != null) {
                return userGroup.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Outward callbacks; each is guarded by a null check at its call site, so a missing listener
     * is allowed.
     */
    public interface AdLoadListener {
        /**
         * 第一个广告出错时回调
         */
        void onAdHidden();

        /**
         * 匹配超时且尚未回调加载成功
         */
        void onAdNotAvailable();

        /**
         * 广告均失败
         */
        void onAllAdsFailed();

        void onAdReady();

        /**
         * 广告状态变化
         * @param ready 当前广告是否就绪
         */
        void onAdStateChanged(boolean ready);

        /**
         * 广告加载完成
         */
        void onAdLoaded();
    }

    /**
     * Inward events that both ad components' callbacks are translated into.
     */
    public interface AdListener {
        /**
         * 第一个广告出错
         */
        void onAdStarted();
        void onAdLoadingChanged(boolean isLoading);

        void onAdDisplayed();

        void onAdReadyChanged(boolean isReady);


        /**
         * 广告可见变化
         */
        void onAdVisibilityChanged(boolean isVisible);

        /**
         * 广告点击事件
         */
        void onAdClicked();

        /**
         * 广告失败
         *
         * @param errorMessage 错误描述
         */
        void onAdFailed(String errorMessage);

        /**
         * 广告加载成功
         */
        void onAdLoaded();
    }

    // region 私有工具方法

    /**
     * 加载第二个广告
     *
     * @param context          上下文
     * @param placementId      广告位ID
     * @param rippleLayout     广告容器
     * @param externalListener 广告监听
     */
    private void loadSecondAd(Context context, String placementId, ViewGroup rippleLayout, AdListener externalListener) {
        AdComponentRequest requestBuilder = new AdComponentRequest();
        requestBuilder.setContext(context);
        requestBuilder.setPlacementId(placementId);
        requestBuilder.setContainer(rippleLayout);
        requestBuilder.setAutoLoad(true);
        requestBuilder.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Each component callback is mapped onto an AdListener event: onStop to displayed, onLoad
        // to clicked, onBack to loading, onFinish to ready, onResume to visibility, and onMessage
        // to failure.
        secondAd = ComponentManager.Companion.getInstance().getAdProvider().createComponent(requestBuilder, new EmptyListener() {
            @Override
            public void onStop() {
                super.onStop();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                externalListener.onAdDisplayed();
            }


            @Override
            public void onResume() {
                externalListener.onAdVisibilityChanged(checkAdReady());
            }

            @Override
            public void onMessage(String errorMessage) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage;

                // The flag must be set before onAdFailed, which reads both failure flags to decide
                // what to report.
                secondAdFailed.set(true);
                externalListener.onAdFailed(errorMessage);
            }

            @Override
            public void onLoad() {
                externalListener.onAdClicked();
            }

            @Override
            public void onBack() {

                externalListener.onAdLoadingChanged(checkAdReady());
            }

            @Override
            public void onFinish() {
                externalListener.onAdReadyChanged(checkAdReady());
            }

            @Override
            public void onReady() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                secondAdLoaded.set(true);
                // 若预加载时间已到，直接触发加载成功回调

                if (elapsedSeconds.get() * 1000 >= getTimeoutMillis()) {
                    externalListener.onAdLoaded();
                }
            }

            private boolean checkAdReady() {
                // Requires the component to exist, createView to return a non-null view, and
                // isReady to be true.
                return secondAd != null && secondAd.createView() != null && secondAd.isReady();
            }
        });

        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;
        startAd(secondAd);
    }

    /**
     * 计算预加载超时时间（毫秒），不超过匹配间隔
     */
    private int getTimeoutMillis() {
        int ruleTimeout = getTimeoutSeconds() * 1000;
        int intervalMillis = RuleConfig.getInstance().getInterval();
        // This is the smaller of the rule timeout and the match interval. For example, a 4 s
        // timeout with a 3000 ms interval gives 3000, and a 2 s timeout gives 2000.
        return ruleTimeout >= intervalMillis ? intervalMillis : ruleTimeout; // 超时时间（毫秒）
    }

    /**
     * 预加载全部超时
     *
     * @param seconds 超时时间（毫秒）
     */
    private void handleTimeout(int seconds) {
        elapsedSeconds.set(seconds / 1000);
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 同步锁，避免与广告回调时序冲突
        synchronized (lock) {
            // If onAdLoaded already reported, the timeout is ignored. Otherwise timedOut blocks
            // any later onAdLoaded.
            if (stopped.get()) { // 已停止则不处理
                return;
            }

            timedOut.set(true); // 标记为已超时

            log = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (loadListener != null) { // 通知外部超时
                loadListener.onAdNotAvailable();
            }
        }
    }

    /**
     * 开启预加载定时任务与匹配超时任务
     */
    public void scheduleTimeouts() {
        // Clearing first keeps repeated calls from stacking duplicate timers.
        cancelTimeout();
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{});

        int intervalMillis = RuleConfig.getInstance().getInterval();
        int defaultTimeout = getTimeoutMillis();

        // 预加载任务
        if (defaultTimeout > 0) {
            // Fires 10 ms before the preload window ends. It is skipped when the window is zero or
            // negative, leaving only the match timeout.
            timerHandler.postDelayed(() -> onPreloadTimeout(defaultTimeout), defaultTimeout - 10);
        }
        // 广告匹配超时
        timerHandler.postDelayed(() -> handleTimeout(intervalMillis), intervalMillis);
    }

    /**
     * 设置加载监听
     */
    public void setLoadListener(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * 加载第一个广告
     *
     * @param context          上下文
     * @param placementId      广告位ID
     * @param rippleLayout     广告容器
     * @param externalListener 广告监听
     */
    private void loadFirstAd(Context context, String placementId, ViewGroup rippleLayout, @NonNull AdListener externalListener) {
        AdComponentRequest requestBuilder = new AdComponentRequest();
        requestBuilder.setContext(context);
        requestBuilder.setPlacementId(placementId);
        requestBuilder.setContainer(rippleLayout);
        requestBuilder.setAutoLoad(true);
        requestBuilder.setSource(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        firstAd = ComponentManager.Companion.getInstance().getAdProvider().createComponent(requestBuilder, new EmptyListener() {
            @Override
            public void onStop() {
                super.onStop();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                externalListener.onAdDisplayed();
            }

            @Override
            public void onError(AdErrorInfo info) {
                super.onError(info);
                delayHandler.removeCallbacksAndMessages(null);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                externalListener.onAdStarted();
            }

            @Override
            public void onResume() {
                // Most first-ad callbacks clear delayHandler, which drops any expiry update
                // scheduled by showAd.
                delayHandler.removeCallbacksAndMessages(null);
                externalListener.onAdVisibilityChanged(checkAdReady());
            }

            @Override
            public void onMessage(String errorMessage) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage;

                delayHandler.removeCallbacksAndMessages(null);
                // Set before onAdFailed so that the failure checks there count this ad.
                firstAdFailed.set(true);
                externalListener.onAdFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                delayHandler.removeCallbacksAndMessages(null);
                externalListener.onAdReadyChanged(checkAdReady());
            }

            @Override
            public void onLoad() {
                externalListener.onAdClicked();
            }

            @Override
            public void onBack() {
                delayHandler.removeCallbacksAndMessages(null);
                externalListener.onAdLoadingChanged(checkAdReady());
            }

            @Override
            public void onReady() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The loaded flag is set before the callback so that onAdFailed and showAd see it.
                firstAdLoaded.set(true);

                externalListener.onAdLoaded();

            }

            private boolean checkAdReady() {
                return firstAd != null && firstAd.createView() != null && firstAd.isReady();
            }
        });

        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        startAd(firstAd);
    }

    /**
     * 预加载超时
     *
     * @param seconds 超时时间（毫秒）
     */
    private void onPreloadTimeout(int seconds) { // 预加载完成
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder2.decode(new byte[]{}, new byte[]{});
        elapsedSeconds.set(seconds / 1000);

        // 第二个广告已加载成功时，回调加载成功
        if (secondAdLoaded.get()) {
            adListener.onAdLoaded();
        }
    }

    /**
     * 启动广告
     */
    private void startAd(AdComponent ad) {
        // Calls pause, then load, on each newly created component.
        ad.pause();
        ad.load();
    }


    /**
     * 倒计时结束后更新选中的广告
     *
     * @param validMillis 倒计时时长（秒）
     */
    private void onSelectedAdExpired(int validMillis) {
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + validMillis
                + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Copying the field into a local keeps the null check and the update call on the same
        // reference.
        AdComponent selectedAd = this.selectedAd;
        if (selectedAd != null) {
            selectedAd.update();
        }
    }
    // endregion
}
