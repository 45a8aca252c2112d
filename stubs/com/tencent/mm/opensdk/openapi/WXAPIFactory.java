// Stand-in for the WeChat Open SDK (a sign-in and pay service). No WeChat runs here: every request is
// answered as by a user who cancelled (ERR_USER_CANCEL), unless a test's own call to signIn() or pay()
// sets the next answer. Answers go to the handler set with setAnswers (the app's WeChat entry screen does it,
// which the stand-in loads from the manifest as WeChat opens it).
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private static IWXAPI.Answers answers;
    private static BaseResp next;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public int getWXAppSupportAPI() {
                return 0x22000001;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                BaseResp resp = next != null && next.getType() == req.getType() ? next
                        : req instanceof SendAuth.Req ? new SendAuth.Resp(BaseResp.ErrCode.ERR_USER_CANCEL, null)
                        : new BaseResp(req.getType(), BaseResp.ErrCode.ERR_USER_CANCEL);
                next = null;
                // WeChat answers after the app's request returns, on the main thread
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (answers == null) {
                        openEntryScreen(context);
                    }
                    if (answers != null) {
                        answers.onResp(resp);
                    }
                });
                return true;
            }
        };
    }

    /** As WeChat opens the app's entry screen (the manifest's WXEntryActivity), which sets the answers' handler. */
    private static void openEntryScreen(Context context) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo activity : activities == null ? new ActivityInfo[0] : activities) {
                if (activity.name.endsWith(".WXEntryActivity")) {
                    Class.forName(activity.name, true, context.getClassLoader());
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // no entry screen: nobody hears the answer
        }
    }

    public static void setAnswers(IWXAPI.Answers handler) {
        answers = handler;
    }

    /** For a test only: the next sign-in request succeeds with this code. */
    public static void signIn(String code) {
        next = new SendAuth.Resp(BaseResp.ErrCode.ERR_OK, code);
    }

    /** For a test only: the next payment request is paid. */
    public static void pay() {
        next = new BaseResp(5, BaseResp.ErrCode.ERR_OK);
    }
}
