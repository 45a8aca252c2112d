/*
 * Groups integer ad error code constants under a nested ErrorCode interface.
 */
package unnamed;

/**
 * 广告错误码定义
 */
public interface AdErrorCodes {

    interface ErrorCode {
        int LOAD_TIMEOUT = 10005;
    }
}
