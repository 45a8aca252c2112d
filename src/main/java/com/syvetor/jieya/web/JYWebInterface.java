/*
 * Gives each app WebView a set of JavaScript-callable methods through the DSBridge library:
 * onCreate registers a JsApi bound to the page's bridge holder, and onDestroy removes it. Each
 * method turns its argument into a JSONObject and passes it to a WebBridgeApi helper; methods with
 * a CompletionHandler hand it on, so the answer can reach the page later. Methods that touch the
 * screen look up the current page through the holder and run on its activity's UI thread.
 */
package com.syvetor.jieya.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.syvetor.basis.base.dialog.LoadingV2Dialog;

import org.json.JSONObject;

import unnamed.WebBridgeApi;
import unnamed.WebPageView;
import unnamed.WebViewBridgeHolder;
import unnamed.WebViewLifecycle;
import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 应用的网页 JS 接口：网页创建时把 {@link WebBridgeApi} 的能力挂到 WebView 上，销毁时移除
 */
public class JYWebInterface implements WebViewLifecycle {

    @Override
    public void onCreate(DWebView webView, WebViewBridgeHolder callback) {
        // Registered under the null namespace, the same key onDestroy removes.
        webView.addJavascriptObject(new JsApi(callback), null);
    }

    @Override
    public void onDestroy(DWebView webView) {
        webView.removeJavascriptObject(null);
    }

    /** 网页可调用的方法，参数为 JSON 对象 */
    public static class JsApi {
        private final WebViewBridgeHolder holder;
        /**
         * Kept across calls, so showLoading can pass the previous dialog back in and hideLoading
         * dismisses the last one shown; written only on the UI thread through onPage.
         */
        private LoadingV2Dialog loadingDialog;

        JsApi(WebViewBridgeHolder holder) {
            this.holder = holder;
        }

        private static JSONObject json(Object arg) {
            // Anything but a JSONObject, including null, a string or a number, becomes an empty
            // object, so helpers never get null.
            return arg instanceof JSONObject ? (JSONObject) arg : new JSONObject();
        }

        private void onPage(PageAction action) {
            WebPageView page = holder.getHandler();
            // The page is looked up at call time; with no page or no activity the action is
            // dropped and the script gets no answer.
            Activity activity = page != null ? page.getActivity() : null;
            if (activity != null) {
                // JavaScript interface methods run on a bridge thread, not the main one, so view
                // and dialog work is posted to the UI thread here.
                activity.runOnUiThread(() -> action.run(page));
            }
        }

        interface PageAction {
            void run(WebPageView page);
        }

        @JavascriptInterface
        public boolean isAppInstalled(Object arg) {
            return WebBridgeApi.isPackageExists(json(arg));
        }

        @JavascriptInterface
        public void openApp(Object arg, CompletionHandler handler) {
            WebBridgeApi.checkAppInstalled(holder.context, json(arg), handler);
        }

        @JavascriptInterface
        public boolean hasPermission(Object arg) {
            return WebBridgeApi.hasPermission(json(arg));
        }

        @JavascriptInterface
        public String getNetworkType(Object arg) {
            return WebBridgeApi.getNetworkType();
        }

        @JavascriptInterface
        public String getUserInfo(Object arg) {
            return WebBridgeApi.getUserInfoJson();
        }

        @JavascriptInterface
        public void requireLogin(Object arg, CompletionHandler handler) {
            WebBridgeApi.requireLogin(holder.context, handler);
        }

        @JavascriptInterface
        public void navigate(Object arg) {
            WebBridgeApi.navigateToRoute(json(arg), null);
        }

        @JavascriptInterface
        public void downloadFile(Object arg, CompletionHandler handler) {
            WebBridgeApi.downloadFile(json(arg), handler);
        }

        @JavascriptInterface
        public void getDownloadedApps(Object arg, CompletionHandler handler) {
            WebBridgeApi.filterExistingFiles(json(arg), handler);
        }

        @JavascriptInterface
        public void installApp(Object arg) {
            WebBridgeApi.processInstallAction(json(arg));
        }

        @JavascriptInterface
        public void startUpdateDownload(Object arg) {
            WebBridgeApi.startUpdateDownload(json(arg));
        }

        @JavascriptInterface
        public String encrypt(Object arg) {
            return WebBridgeApi.encryptPayload(json(arg));
        }

        @JavascriptInterface
        public void showToast(Object arg) {
            WebBridgeApi.showToast(json(arg));
        }

        @JavascriptInterface
        public void vibrate(Object arg) {
            WebBridgeApi.vibrate(json(arg));
        }

        @JavascriptInterface
        public double getScreenScale(Object arg) {
            WebPageView page = holder.getHandler();
            // Answers 0 when no page is attached.
            return page != null ? WebBridgeApi.getScreenScale(page.getActivity()) : 0;
        }

        @JavascriptInterface
        public void showLoading(Object arg) {
            onPage(page -> loadingDialog = WebBridgeApi.showLoadingDialog(page.getActivity(), loadingDialog, json(arg)));
        }

        @JavascriptInterface
        public void hideLoading(Object arg) {
            onPage(page -> WebBridgeApi.dismissDialog(loadingDialog));
        }

        @JavascriptInterface
        public void enablePullToRefresh(Object arg) {
            // Only a Boolean true enables; the string "true", an object or null disables.
            onPage(page -> page.enablePullToRefresh(Boolean.TRUE.equals(arg)));
        }

        @JavascriptInterface
        public void refreshComplete(Object arg) {
            onPage(WebPageView::onRefreshComplete);
        }

        @JavascriptInterface
        public void close(Object arg) {
            onPage(WebPageView::close);
        }
    }
}
