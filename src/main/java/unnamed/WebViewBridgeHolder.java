/*
 * Links a web view and its page view to a context while holding both views only through weak
 * references. The getters return null once a view has been garbage-collected or destroy has run.
 * destroy sets the flag and drops every reference.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewBridgeHolder {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public Context context;
    /**
     * Weak references keep this holder from keeping the views alive; callers of the getters must
     * handle null.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<WebPageView> handlerRef;
    public boolean destroyed = false;

    public WebViewBridgeHolder(Context context, WebView webView, WebPageView handler) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.handlerRef = new WeakReference<>(handler);
    }

    /**
     * Does not check destroyed; it returns null after destroy only because the reference field is
     * null by then.
     */
    public WebPageView getHandler() {
        final long startTime = System.currentTimeMillis();
        final WebPageView handler = handlerRef != null ? handlerRef.get() : null;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579203L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Each clear is guarded by a null check, so calling destroy a second time does nothing more
     * than set the flag again.
     */
    public void destroy() {
        final long startTime = System.currentTimeMillis();
        destroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (handlerRef != null) {
            handlerRef.clear();
            handlerRef = null;
        }
        // The context is the only strong reference held, so clearing it here releases it.
        context = null;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579203L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public WebView getWebView() {
        final long startTime = System.currentTimeMillis();
        final WebView webView = webViewRef != null ? webViewRef.get() : null;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579203L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return webView;
    }
}
