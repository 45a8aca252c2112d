/*
 * Integer status codes for the start, end and error of ad loading.
 */
package unnamed;

/**
 * 广告加载状态码。
 */
public interface AdStatusCodes {

    int STATUS_LOAD_START = 10103;

    int STATUS_LOAD_END = 10102;

    int STATUS_LOAD_ERROR = 10129;

}
