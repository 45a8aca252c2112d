/*
 * Callbacks for a bridge-enabled web view's creation, with its holder, and its destruction.
 */
package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {

    void onCreate(DWebView webView, WebViewBridgeHolder callback);

    void onDestroy(DWebView webView);
}
