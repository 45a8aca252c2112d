package com.syvetor.basis.componentprovider.account.alipay;

/** The Alipay user that a sign-in returned, as the account server binds it. */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
