package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * 服务器回复 {code, msg, data} 中 code 非 0 时的错误。
 */
public class YGServerError extends VolleyError {
    private int errorCode; // 服务器给出的 code
    private String message; // 服务器给出的 msg

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
