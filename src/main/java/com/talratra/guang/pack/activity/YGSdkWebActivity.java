/*
 * Hosts a web page in a pull-to-refresh WebView with two ad containers stacked beneath it, and
 * implements WebPageView so page-side code can drive the screen. onCreate builds the views, routes
 * resource loading through the shared WebResourceInterceptor backed by a WebViewCacheInterceptor,
 * and wires the bridge and web interface from the registered IWebBusinessService. It then loads
 * the URL taken from the Intent. Most WebPageView methods map onto the refresh layout, the
 * WebView's visibility, or a lazily created loading dialog.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;
import com.syvetor.web.view.BaseWebView;
import com.syvetor.web.webviewcache.WebViewCacheInterceptor;

import unnamed.ServiceLocator;
import unnamed.StringDecoder2;
import unnamed.WebPageView;
import unnamed.WebResourceInterceptor;
import unnamed.WebViewBridgeHolder;
import unnamed.WebViewHelper;
import unnamed.WebViewLifecycle;

/**
 * 应用内网页：下拉刷新的 WebView，JS 接口由注册的网页业务服务提供
 */
public class YGSdkWebActivity extends Activity implements WebPageView {
    private BaseWebView webView;
    private VipgiftRefreshLayout refreshLayout;
    private FrameLayout bannerContainer;
    private FrameLayout nativeAdGroup;
    private WebViewBridgeHolder bridgeHolder;
    /**
     * This stays null when no IWebBusinessService is registered, which is why onDestroy checks it
     * before use.
     */
    private WebViewLifecycle webInterface;
    private LoadingV2Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        refreshLayout = new VipgiftRefreshLayout(this);
        webView = new BaseWebView(this);
        refreshLayout.addView(webView);
        // A pull on the layout reloads the page, and onRefreshComplete is where finishRefresh ends
        // the pull.
        refreshLayout.setOnRefreshListener(layout -> reload());
        bannerContainer = new FrameLayout(this);
        nativeAdGroup = new FrameLayout(this);
        // A height of 0 with weight 1 gives the refresh layout all the height left after the
        // native ad group and the banner take theirs, which keeps both ad containers under the
        // page.
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(nativeAdGroup);
        root.addView(bannerContainer);
        setContentView(root);

        WebViewHelper.setupWebView(this, webView, false);
        WebViewCacheInterceptor cacheInterceptor = new WebViewCacheInterceptor(this);
        // The interceptor is a process-wide singleton, so each new activity replaces its delegate
        // with that activity's own cache interceptor.
        WebResourceInterceptor.getInstance2().setDelegate(() -> cacheInterceptor);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse response = WebResourceInterceptor.getInstance2().onInterceptRequest(request);
                // When the interceptor returns null, the request falls back to the default
                // handling, so the WebView fetches the resource itself.
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebResourceInterceptor.getInstance2().onPageFinished(view, url);
            }
        });
        // The activity passes itself twice: once as the Activity, and once as the WebPageView the
        // bridge calls back into.
        bridgeHolder = new WebViewBridgeHolder(this, webView, this);
        IWebBusinessService service = ServiceLocator.get(IWebBusinessService.class);
        if (service != null) {
            service.init(this);
            webInterface = service.createWebInterface();
            webInterface.onCreate(webView, bridgeHolder);
        }
        // A missing or empty extra leaves the WebView blank, since nothing is loaded and no error
        // is shown.
        String url = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first. The web interface then receives the WebView before the
        // bridge and WebViewHelper destroy it.
        hideLoadingDialog();
        if (webInterface != null) {
            webInterface.onDestroy(webView);
        }
        bridgeHolder.destroy();
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on first use and reused afterwards, so repeated show calls all act
        // on the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingV2Dialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void updateTipStatus(int status) {
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void pullToRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void enableOnResumeOnPause(boolean on) {
    }

    @Override
    public void showLoadingPage() {
        // INVISIBLE hides the page but keeps its space, so the layout does not shift when
        // hideLoadingPage shows it again.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableOnBackPressed(boolean on) {
    }

    @Override
    public void enableReloadWhenLogin(boolean on) {
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return nativeAdGroup;
    }
}
