// Stand-in for the WeChat Open SDK (a sign-in and pay service): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
