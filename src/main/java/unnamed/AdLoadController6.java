/*
 * Contract for a controller that loads ads through an AdLoader, reports failures to an
 * ErrorCallback as a plain error string, and exposes a retry count.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载控制器接口
 */
public interface AdLoadController6 {
    int getRetryCount();

    /** 加载广告 */
    void loadAd(AdLoader loader, ErrorCallback callback);

    /** 错误回调 */
    interface ErrorCallback { void onError(String error); }

    /** 设置错误回调 */
    void setErrorCallback(ErrorCallback callback);
}
