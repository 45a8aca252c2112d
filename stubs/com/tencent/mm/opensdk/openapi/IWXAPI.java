// Stand-in for the WeChat Open SDK (a sign-in and pay service): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPI {
    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** Where this stand-in hands WeChat's answers. */
    interface Answers {
        void onResp(BaseResp resp);
    }
}
