/*
 * Turns a position-config result into either one position id or an error for the wrapped listener.
 * onConfigLoaded forwards the ad id of the first ad config entry. An empty config, or an error
 * passed to onError, goes through requestAd. requestAd prefers the preset positionId and forwards
 * the error only when none is set. Every listener callback is posted to the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告加载器
 */
public final class AdLoader2 implements PositionConfigCallback {

    /**
     * Prepended to each logged message and passed to the slot report as its tag.
     */
    private final String tagPrefix;
    private final AdListener listener;
    /**
     * Read inside the posted runnable, not when requestAd is called, so a value set before that
     * runnable runs is the one used.
     */
    private String positionId;
    private String logFile;

    public AdLoader2(String tag, AdListener listener) {
        this.tagPrefix = tag;
        this.listener = listener;
    }

    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public void onError(final int code, final String message) {
        LogUtils.logError(logFile, tagPrefix + message);
        String stime = "", etime = "";
        // The failure is logged and reported first. The preset-id fallback in requestAd then still
        // runs, so a reported error may reach the listener as a plain position id.
        EventReporter2.getInstance(AppBootstrap2.getApp()).reportAdSlot(3, tagPrefix, stime, etime, message);
        requestAd(code, message);
    }

    @Override
    public void onConfigLoaded(final PositionConfigBean configBean) {
        // A null bean, a null ad list and an empty ad list all count as failure with code -1. They
        // take the same fallback path as onError.
        if (configBean == null || configBean.getAdConfig() == null || configBean.getAdConfig().isEmpty()) {
            LogUtils.logError(logFile, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logDebug(logFile, tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only entry 0 is used; any further ad configs are ignored.
            final String adId = configBean.getAdConfig().get(0).getAdId();
            if (listener != null) {
                MainThreadRunner.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPositionId(adId);
                    }
                });
            }
        }
    }

    // 有预设的positionId时直接回调它，否则回调错误
    private void requestAd(final int code, final String message) {
        if (listener == null) {
            return;
        }
        MainThreadRunner.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Example: positionId null or "" calls listener.onError(code, message). positionId
                // "p1" calls onPositionId("p1"), even though loading failed.
                if (TextUtils.isEmpty(positionId)) {
                    listener.onError(code, message);
                } else {
                    listener.onPositionId(positionId);
                }
            }
        });
    }

    /**
     * Adapter for callers. onConfigLoaded is final and empty, so subclasses only receive
     * onPositionId and, optionally, onError, which defaults to doing nothing.
     */
    public static abstract class AdListener implements PositionConfigCallback {

        @Override
        @Deprecated
        public final void onConfigLoaded(PositionConfigBean adInfo) {
        }

        public abstract void onPositionId(String positionId);

        @Override
        public void onError(int code, String message) {
        }
    }
}
