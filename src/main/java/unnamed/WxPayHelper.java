/*
 * Connects the app to WeChat Pay through the WeChat open SDK. launchWxPay checks the installed
 * WeChat's API level, stores the caller's ConfigData in ConfigStore, and sends a PayReq filled
 * from an AdInfo5. parseWxResponse maps a returned BaseResp to a result code and message, and
 * postPayEvent broadcasts such a result as a PayEvent on the default EventBus. The ConfigStore
 * slot holds the pending action after the request is sent, and the failure paths here clear it.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {


    /**
     * 解析支付结果
     */
    public static Pair<Integer, String> parseWxResponse(BaseResp baseResp) {
        String payResultString = StringDecoder2.decode(new byte[]{}, new byte[]{});
        int type = baseResp.getType();
        // Code 3 and the initial message are returned unchanged for any response type other than
        // 5.
        int payResultCode = 3;
        if (type == 5) {//如果是支付
            // Maps errCode 0 to 0, -2 to 1, -1 to 2 and anything else to 3. For example, errCode
            // -3 with errStr "net" yields (3, "net").
            switch (baseResp.errCode) {
                case 0: {
                    payResultCode = 0;
                    payResultString = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }
                case -2: {
                    payResultCode = 1;
                    payResultString = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }
                case -1: {
                    payResultCode = 2;
                    payResultString = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }
                default: {
                    // A null or empty errStr falls back to a fixed message. Otherwise the SDK's
                    // own text is returned.
                    if (baseResp.errStr == null || "".equals(baseResp.errStr)) {
                        payResultCode = 3;
                        payResultString = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        payResultCode = 3;
                        payResultString = baseResp.errStr;
                    }
                }
            }
        }
        return Pair.create(payResultCode, payResultString);
    }

    public static void launchWxPay(Activity context, AdInfo5 adInfo, ConfigData action) {
        // The false argument turns off the SDK's signature check, and appName is used as the
        // WeChat app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, adInfo.appName, false);
        // Below the required API level no request is sent. The action gets code 3 at once, the
        // stored slot is cleared and a toast is shown.
        if (api.getWXAppSupportAPI() < 570425345) {
            action.onResult(Pair.create(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            ConfigStore.getInstance().setConfig(null);
            ToastUtils3.showCommonToast(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The action is stored before sendReq so that a later result handler can find it. If
        // sending fails, it is read back below, notified with code 3 and cleared.
        ConfigStore.getInstance().setConfig(action);

        PayReq req = new PayReq();
        req.appId = adInfo.appName;//微信appid
        req.partnerId = adInfo.imageUrl;//商户号
        req.prepayId = adInfo.clickUrl;//预支付交易会话id
        req.packageValue = adInfo.description;//扩展字段
        req.nonceStr = adInfo.iconUrl;//随机字符串
        req.timeStamp = adInfo.downloadUrl;//时间戳
        req.sign = adInfo.packageName;//签名
        if (!api.sendReq(req)) {
            ConfigStore.getInstance().getConfig().onResult(Pair.create(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            ConfigStore.getInstance().setConfig(null);
        }

    }

    /**
     * Wraps the code and message in a PayEvent and posts it on the default EventBus, reaching
     * whatever subscribers are registered at that moment.
     */
    public static void postPayEvent(int code, String message) {
        PayEvent payEvent = new PayEvent();
        payEvent.code = code;
        payEvent.message = message;
        EventBus.getDefault().post(payEvent);
    }

}
