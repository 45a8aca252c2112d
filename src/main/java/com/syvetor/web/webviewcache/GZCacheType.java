package com.syvetor.web.webviewcache;

/**
 * 网页缓存策略，请求头中以序号传递：NORMAL 按常规缓存，GZ_REVIEW_FORCE 强制走网络。
 */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
