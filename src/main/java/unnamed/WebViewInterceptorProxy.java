/*
 * A single, lazily created instance forwards every WebResourceCallback call to a delegate that
 * setConfig takes from a WebConfig.WebInterceptorProvider. Until a delegate is installed, each
 * forwarded call does nothing, and methods that return a value give null. release is the
 * exception: it never touches the delegate and only asks AssetPathLoader to preload.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewInterceptorProxy implements WebResourceCallback {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile WebViewInterceptorProxy instance;

    /**
     * Null until setConfig installs it; each forwarding method checks it first.
     */
    private WebResourceCallback delegate;

    public static WebViewInterceptorProxy getInstance() {
        // The outer check skips locking once the instance exists. The inner check, done under the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (WebViewInterceptorProxy.class) {
                if (instance == null) {
                    instance = new WebViewInterceptorProxy();
                }
            }
        }
        return instance;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse onInterceptRequest(WebResourceRequest request) {
        // With no delegate, null is returned and no response is supplied for the request.
        if (delegate == null) {
            return null;
        }
        return delegate.onInterceptRequest(request);
    }

    @Override
    public void onLoadUrl(WebView view, String url, Map<String, String> header) {
        if (delegate == null) {
            return;
        }
        delegate.onLoadUrl(view, url, header);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate == null) {
            return;
        }
        delegate.onPageFinished(view, url);
    }

    @Override
    public void putHeader(String key, String value) {
        if (delegate == null) {
            return;
        }
        delegate.putHeader(key, value);
    }

    @Override
    public void submitForm(String package_name, Map<String, String> request, String url) {
        if (delegate == null) {
            return;
        }
        delegate.submitForm(package_name, request, url);
    }

    @Override
    public InputStream openResource(String uri) {
        if (delegate == null) {
            return null;
        }
        return delegate.openResource(uri);
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (delegate == null) {
            return null;
        }
        return delegate.interceptRequest(url);
    }

    @Override
    public void setCacheEnabled(boolean isOfflineAccess) {
        if (delegate == null) {
            return;
        }
        delegate.setCacheEnabled(isOfflineAccess);
    }

    @Override
    public File getCacheDir() {
        if (delegate == null) {
            return null;
        }
        return delegate.getCacheDir();
    }

    @Override
    public void clearCache() {
        if (delegate == null) {
            return;
        }
        delegate.clearCache();
    }

    public void setConfig(WebConfig.WebInterceptorProvider config) {
        // A null config is ignored and keeps the current delegate. A provider that returns null
        // clears the delegate and turns every forwarding call back into a no-op.
        if (config != null) {
            this.delegate = config.getWebResourceCallback();
        }
    }

    @Override
    public void release() {
        // The delegate is neither cleared nor released here; the only effect is AssetPathLoader's
        // preload.
        AssetPathLoader.getInstance().preload();
    }
}
