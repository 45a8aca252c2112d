// Stand-in for the UpdatePlugin library's HttpException (not served): an HTTP answer outside 2xx, with its code.
package org.lzh.framework.updatepluginlib.impl;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String errorMsg) {
        super(code + " " + errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
