package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {

    void onCreate(DWebView webView, BridgeCallback callback);

    void onDestroy(DWebView webView);
}
