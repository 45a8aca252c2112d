package com.syvetor.basis.componentprovider.account.other;

/** What a caller of a sign-in hears: that it started, in which style, and that it failed. */
public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN, ALIPAY
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
