/*
 * Callback contract for WeChat SDK results and related actions: implementers receive BaseResp
 * responses with a type code, open URLs and load ads reporting through callbacks, and handle event
 * results.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WechatApiCallback extends AppContextHolder {

    /**
     * 微信回调入口
     */
    void onWechatResponse(int type, BaseResp baseResp);

    void openUrl(Context context, String url, PayResultCallback callback);

    void loadAd(Context context, int orientation, WxLoginCallback callback);

    /**
     * @param eventId 事件id
     */
    void onEventResult(int eventId,
                       WxAuthResult args);

    /**
     * 设置listener
     */
    void setListener(WxLoginCallback listener);
}
