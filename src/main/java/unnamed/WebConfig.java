/*
 * Holds only a nested provider interface that hands out a WebResourceCallback.
 */
package unnamed;

/**
 * 网页资源拦截的配置
 */
public class WebConfig {

    /** 提供实际处理网页资源请求的回调 */
    public interface WebInterceptorProvider {
        WebResourceCallback getWebResourceCallback();
    }
}
