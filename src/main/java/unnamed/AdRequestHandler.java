package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 广告请求处理器
 */
public interface AdRequestHandler extends AppContextHolder {

    /**
     * 请求广告
     */
    void requestAd(Activity activity, boolean b, ChainFilter slot);

    /**
     * 请求广告（带回调）
     */
    void requestAdWithCallback(Activity activity, String adSource, String adPosition, AdCallback2 callback);

    /**
     * 展示广告
     */
    void showAd(Context context, String adPosition);
}
