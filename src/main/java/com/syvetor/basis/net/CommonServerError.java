/*
 * A server reply that arrived but still failed at the business level, carrying its status, error
 * code, message and raw body. Each field is set after construction, and any field left unset is 0
 * or null.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * 服务器返回的业务错误（HTTP 成功，但状态或业务码表示失败）。
 */
public class CommonServerError extends VolleyError {
    private int status; // 服务器返回的状态
    private int errorCode; // 业务错误码
    private String message; // 服务器给出的提示
    private String response; // 服务器的原始回复

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * A message from the server takes precedence. Otherwise it falls back to the detail given to
     * the constructor, which is null for the no-argument constructor.
     */
    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
