/*
 * Carries a server result's success flag and business code as plain bean properties; until set,
 * they stay false and 0.
 */
package com.talratra.guang.base.net;

/**
 * 接口结果模型的基类：是否成功，以及服务器的业务码。
 */
public class BaseModel {
    private boolean success;
    private int code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
