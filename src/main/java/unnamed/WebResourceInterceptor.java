/*
 * Lazily created process-wide singleton that forwards each WebViewInterceptorProxy call to a
 * WebResourceCallback supplied through setDelegate. Each forwarding method reads the delegate
 * field once into a local, then returns null or does nothing when no delegate is set. Because of
 * this, callers may use the instance before setDelegate runs. release is the exception: it ignores
 * the delegate and triggers AssetPathLoader preloading.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebResourceInterceptor extends WebViewInterceptorProxy {
    /**
     * volatile so the double-checked locking in getInstance2 publishes a fully constructed
     * instance to other threads.
     */
    private static volatile WebResourceInterceptor instance2;
    /**
     * Null until setDelegate receives a provider; later calls replace it, while a null holder
     * leaves it unchanged.
     */
    private WebResourceCallback delegate2;

    public static WebResourceInterceptor getInstance2() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance2 == null) {
            synchronized (WebResourceInterceptor.class) {
                if (instance2 == null) {
                    instance2 = new WebResourceInterceptor();
                }
            }
        }
        return instance2;
    }


    @Override
    @TargetApi(21)
    public WebResourceResponse onInterceptRequest(WebResourceRequest request) {
        // Reading the field once means a concurrent setDelegate cannot swap the callback between
        // the null check and the call.
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return null;
        }
        return callback.onInterceptRequest(request);
    }

    @Override
    public void onLoadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.onLoadUrl(webView, url, additionalHttpHeaders);
    }

    @Override
    public void release() {
        // Never reaches the delegate; it starts asset preloading whether or not a delegate is set.
        AssetPathLoader.getInstance().preload();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.onPageFinished(view, url);
    }

    @Override
    public File getCacheDir() {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return null;
        }
        return callback.getCacheDir();
    }

    public void setDelegate(WebConfig.WebInterceptorProvider holder) {
        if (holder != null) {
            // The provider's callback may itself be null, which turns every forwarding method back
            // into a no-op.
            delegate2 = holder.getWebResourceCallback();
        }
    }

    @Override
    public void clearCache() {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.clearCache();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return null;
        }
        return callback.interceptRequest(url);
    }

    @Override
    public void setCacheEnabled(boolean isCache) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.setCacheEnabled(isCache);
    }

    @Override
    public void putHeader(String key, String value) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.putHeader(key, value);
    }

    @Override
    public InputStream openResource(String url) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return null;
        }
        return callback.openResource(url);
    }

    @Override
    public void submitForm(String postUrl, Map<String, String> headers, String postData) {
        WebResourceCallback callback = delegate2;
        if (callback == null) {
            return;
        }
        callback.submitForm(postUrl, headers, postData);
    }
}
