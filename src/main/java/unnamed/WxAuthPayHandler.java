/*
 * Runs WeChat sign-in and payment and routes their results back to callers. Sign-in callbacks are
 * queued in one of two lists by source. They are then answered at once from a stored logged-in
 * user, with a failure when the package check fails, or later when onWechatResponse passes the SDK
 * reply to the dispatcher that shares those lists. Payment keeps a single pending callback in
 * payCallback. It is set before the request is sent and cleared once a result is delivered, so a
 * second payment started before the first answers replaces the first callback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理微信授权和支付相关的功能
 */
public class WxAuthPayHandler extends AppContextHolder2 implements WechatApiCallback {
    /**
     * Pending payment callback; it is non-null only between a sent pay request and the delivery of
     * its result.
     */
    private PayResultCallback payCallback;
    /**
     * Callbacks that loadAd registers for any source other than 1; the dispatcher receives this
     * same list instance.
     */
    private final List<WxLoginCallback> wxLoginCallbackList1 = new ArrayList<>();
    /**
     * Callbacks that loadAd registers for source 1.
     */
    private final List<WxLoginCallback> wxLoginCallbackList2 = new ArrayList<>();
    /**
     * setListener changes this delegate's target. It must be declared before responseDispatcher,
     * because field initializers run in order and a later declaration would hand the dispatcher
     * null.
     */
    private TimingResponseDelegate timingResponseDelegate = new TimingResponseDelegate();
    /**
     * getHandler picks a handler by source, for both auth results and raw SDK responses.
     */
    private final ResponseDispatcher responseDispatcher = new ResponseDispatcher(wxLoginCallbackList1, wxLoginCallbackList2, timingResponseDelegate);

    /**
     * 上报
     */
    private void reportLogin(int tempFrom, UserInfo userInfo) {
        // Every method wraps its work in this timing pattern: it prints the elapsed milliseconds
        // with a decoded suffix only when they exceed the fixed threshold.
        long currentTimeMillis = System.currentTimeMillis();
        //包含微信登入信息的引出类
        WxAuthResult beans = new WxAuthResult();
        // Builds a successful, authorized result from the stored profile and sends it through
        // onEventResult, the same path as any other result.
        beans.setResultCode(0);
        WxAuthResult.Details details = new WxAuthResult.Details();
        details.setSex(userInfo.getSex());
        details.setAvatarUrl(userInfo.getHeadImgUrl());
        details.setNickname(userInfo.getWeixinName());
        beans.setDetails(details);
        beans.setToken(userInfo.getAccessToken());
        beans.setUnionId(userInfo.getWeixinUnionId());
        beans.setOpenId(userInfo.getWeixinOpenId());
        beans.setAuthorized(true);
        LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        onEventResult(tempFrom, beans);
        // 耗时统计
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int mapLoginType(int loginType) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, 1 maps to 1, while 0, 2 or -1 all map to 2.
        int result = (loginType == 1) ? 1 : 2;  // 1 映射为 1，其他值映射为 2
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 监听
     */
    @Override
    public void setListener(WxLoginCallback wxLoginCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the latest listener is kept; an earlier one is replaced, not added to.
        timingResponseDelegate.setDelegate(wxLoginCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 微信全通过这里
     */
    @Override
    public void onEventResult(int tempFrom, WxAuthResult beans) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null result becomes a failure with code -1 and a decoded name, so handlers never
        // receive null.
        if (beans == null) {
            beans = new WxAuthResult();
            beans.setResultCode(-1);
            beans.setName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        responseDispatcher.getHandler(tempFrom).onAuthResult(beans);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(Context context, int tempFrom, final WxLoginCallback wxLoginCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Source 1 goes to the second list and every other value to the first. The callback is
        // queued before any branch, so it is registered even when an answer is sent at once below.
        if (tempFrom == 1) {
            wxLoginCallbackList2.add(wxLoginCallback);
        } else {
            wxLoginCallbackList1.add(wxLoginCallback);
        }
        AccountService sessionManager = ServiceLocator.get(AccountService.class);
        // A logged-in session with a stored profile is answered at once and skips the SDK; a
        // logged-in session without a profile falls through to the normal path.
        if (sessionManager.isLoggedIn()) {
            UserInfo userInfo = sessionManager.getUserInfo();
            if (userInfo != null) {
                reportLogin(tempFrom, userInfo);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579105L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // When the decoded package is not installed, the caller gets a failure with code -1
        // through the same dispatch path, and no SDK request is made.
        if (!AppPackageUtils.isPackageInstalled(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            WxAuthResult beans = new WxAuthResult();
            beans.setResultCode(-1);
            beans.setName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logWarning(null, beans.getToken());
            onEventResult(tempFrom, beans);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579105L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The app id comes from the bootstrap configuration. sendReq only launches the request,
        // and its boolean result is not checked here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppBootstrap2.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder2.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder2.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
        // The source is stored in a static field after sending, so only one pending sign-in source
        // is remembered at a time.
        WXEntryActivity.tempFrom = tempFrom;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void openUrl(Context context, String content, PayResultCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The order JSON is parsed before the install check, so malformed content makes fastjson
        // throw even when the package is missing.
        AppWXPayBean beans = JSON.parseObject(content, AppWXPayBean.class);

        if (!AppPackageUtils.isPackageInstalled(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Error code 2 is used both here and when the SDK support level is too low.
            callback.onError(2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579105L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, beans.appid, false);

        // Requires at least this fixed SDK support level; anything lower is reported as error 2
        // without storing the callback.
        if (api.getWXAppSupportAPI() >= 570425345) {
            // Stored before sendReq so the response handler can find it; any earlier pending
            // callback is overwritten.
            payCallback = callback;
            PayReq request = new PayReq();
            request.appId = beans.appid;
            request.partnerId = beans.partnerId;
            request.prepayId = beans.prepayId;
            request.packageValue = beans.replacePackage;
            request.nonceStr = beans.nonceStr;
            request.timeStamp = beans.timestamp;
            request.sign = beans.sign;
            boolean result = api.sendReq(request);
            // A refused send reports error 3 and clears the callback, so a later pay response goes
            // to the dispatcher instead.
            if (!result) {
                payCallback.onError(3, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                payCallback = null;
            }
        } else {
            callback.onError(2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWechatResponse(int tempFrom, BaseResp baseResp) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only pay responses with a pending callback are handled here; a pay response with none
        // pending, and every other type, goes to the dispatcher.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {

            int code = 0;
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Codes map as success 0, user cancel 1, communication error 2, and anything else 3
            // with the SDK's error text, or a decoded default when that text is null or empty.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK://0
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://-2
                    code = 1;
                    msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM://-1
                    code = 2;
                    msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    code = 3;
                    msg = baseResp.errStr;
                    if (msg == null || "".equals(msg)) {
                        msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }

            if (code == 0) {
                payCallback.onSuccess();
            } else {
                payCallback.onError(code, msg);
            }
            // Cleared after one delivery, so a duplicate reply cannot fire the callback twice.
            payCallback = null;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579105L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Sign-in and other replies go to the handler chosen by the source passed in.
        responseDispatcher.getHandler(tempFrom).onResp(baseResp);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579105L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
