package com.talratra.guang.pack.activity;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ServiceLocator;
import unnamed.WechatApiCallback;

/**
 * WeChat's entry screen: WeChat hands its answers (sign-in, pay) here, and they go on to the app's WeChat
 * handler with the purpose of the request that asked (tempFrom).
 */
public class WXEntryActivity extends Activity {
    public static int tempFrom;

    static {
        WXAPIFactory.setAnswers(resp -> ServiceLocator.get(WechatApiCallback.class).onWechatResponse(tempFrom, resp));
    }
}
