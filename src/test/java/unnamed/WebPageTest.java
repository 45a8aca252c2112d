/*
 * Robolectric tests that start YGSdkWebActivity, find its WebView by walking the window's view
 * tree, and check what the page can do through it: pull-to-refresh, script evaluation, teardown,
 * calls through the "_dsbridge" JavaScript interface, cache-served requests, the loading dialog,
 * downloads and the mixed-content setting. Robolectric's WebView shadow records reloads, evaluated
 * scripts, the client and the registered interfaces, so each test reads its outcome there.
 * Asynchronous work is driven by idling the main looper by hand, and tests that fetch from a local
 * TestHttpServer poll up to 100 times at 50 ms, about five seconds.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;
import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import wendu.dsbridge.DWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Depth-first search in child order that returns the first WebView it meets, or null when the
     * tree holds none; a WebView is returned before its own children are searched.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageReloadsOnPullToRefreshUnlessThePageTurnsItOff() {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getParent() instanceof VipgiftRefreshLayout);

        // Of these three pulls exactly one may reload: the second comes before onRefreshComplete
        // ends the first, and the third comes after pull-to-refresh is turned off.
        page.pullToRefresh();
        page.pullToRefresh();
        page.onRefreshComplete();
        page.enablePullToRefresh(false);
        page.pullToRefresh();

        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void scriptsGoToTheWebViewAndDestroyReleasesIt() {
        ActivityController<YGSdkWebActivity> controller = Robolectric.buildActivity(YGSdkWebActivity.class).setup();
        WebView webView = findWebView(controller.get().getWindow().getDecorView());
        WebViewHelper.evaluateJs((DWebView) webView, "window.onShow()");
        // The blank script is expected to be dropped, since the last evaluated script must still
        // be window.onShow().
        WebViewHelper.evaluateJs((DWebView) webView, "  ");
        assertEquals("window.onShow()", shadowOf(webView).getLastEvaluatedJavascript());

        // The activity fills the first and third arguments, and getHandler() must hand back that
        // same instance until destroy() clears it.
        WebViewBridgeHolder holder = new WebViewBridgeHolder(controller.get(), webView, controller.get());
        assertSame(controller.get(), holder.getHandler());
        holder.destroy();
        assertNull(holder.getHandler());

        // Destroying the activity must destroy its WebView and detach it from its parent.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(webView.getParent());
    }

    @Test
    public void booleanScriptWithNoScriptAnswersFalseOnce() {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        List<Boolean> answers = new ArrayList<>();
        // With a null script the callback must run exactly once, with false; comparing to a
        // one-element list checks both the value and the count.
        WebViewHelper.evaluateBooleanJs(webView, null, answers::add);
        assertEquals(Collections.singletonList(false), answers);
    }

    @Test
    public void pageCallsTheAppThroughTheRegisteredJsInterface() throws Exception {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        // The object registered as the "_dsbridge" JavaScript interface is a DWebView, and its
        // call(method, argsJson) returns the reply as JSON text.
        DWebView bridge = (DWebView) shadowOf(webView).getJavascriptInterface("_dsbridge");

        // An unknown method answers code -1 and known ones code 0; getNetworkType's data must
        // itself parse as a JSON object, or the statement after it throws.
        JSONObject unknown = new JSONObject(bridge.call("noSuchMethod", "{}"));
        assertEquals(-1, unknown.getInt("code"));
        JSONObject network = new JSONObject(bridge.call("getNetworkType", "{}"));
        assertEquals(0, network.getInt("code"));
        new JSONObject(network.getString("data"));
        assertEquals(0, new JSONObject(bridge.call("isAppInstalled", "{\"data\":{}}")).getInt("code"));

        bridge.call("enablePullToRefresh", "{\"data\":false}");
        // _dscbstub names the page's callback; openApp answers through it, so the last evaluated
        // script must be a call to cb1.
        bridge.call("openApp", "{\"data\":{},\"_dscbstub\":\"cb1\"}");
        // The checks below each follow an idle of the main looper, so work the bridge posted there
        // has run.
        ShadowLooper.idleMainLooper();
        page.pullToRefresh();
        assertEquals(0, shadowOf(webView).getReloadInvocations());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("cb1("));

        bridge.call("showLoading", "{\"data\":{}}");
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingV2Dialog && loading.isShowing());
        bridge.call("hideLoading", "{}");
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());

        assertFalse(page.isFinishing());
        // close answers code 0 at once, but the activity is finishing only after the looper has
        // run.
        assertEquals(0, new JSONObject(bridge.call("close", "{}")).getInt("code"));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageRequestsAreServedFromTheCacheWhenItHoldsThem() throws Exception {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        String url = "https://pages.invalid/app/main.js";
        // The file goes where the client is expected to look: webview_cache under the cache dir,
        // named by the URL's String.hashCode() in hex.
        File cached = new File(new File(page.getCacheDir(), "webview_cache"), Integer.toHexString(url.hashCode()));
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "var a = 1;".getBytes(StandardCharsets.UTF_8));

        WebResourceResponse hit = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(url, "GET"));
        assertEquals("var a = 1;", new String(hit.getData().readAllBytes(), StandardCharsets.UTF_8));
        // A POST and the ?v=2 URL must return null, so the WebView fetches them itself.
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(url, "POST")));
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(url + "?v=2", "GET")));
    }

    @Test
    public void thePagesLoadingDialogShowsTheImageThePageNames() throws Exception {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        DWebView bridge = (DWebView) shadowOf(webView).getJavascriptInterface("_dsbridge");
        // Try-with-resources closes the local server, which serves the bytes of
        // ImageLoaderTest.png(24, 24) at /logo.png, when the test ends.
        try (TestHttpServer server = new TestHttpServer(Collections.singletonMap("/logo.png", ImageLoaderTest.png(24, 24)))) {
            // the image's field name is a hidden string (empty)
            bridge.call("showLoading", new JSONObject().put("data", new JSONObject().put("", server.url("/logo.png"))).toString());
            ShadowLooper.idleMainLooper();
            ImageView image = null;
            // The image arrives asynchronously, so each of up to 100 rounds sleeps 50 ms, idles
            // the main looper and looks again for the dialog's first ImageView until it holds a
            // BitmapDrawable.
            for (int i = 0; i < 100 && !(image != null && image.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                image = findImageView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
        }
    }

    /**
     * Same depth-first search as findWebView, with the ViewGroup test moved into the loop
     * condition, so a leaf ends the loop at once.
     */
    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImageView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The answer the page's callback got last: the bridged method's reply, parsed. */
    private static JSONObject lastAnswer(WebView webView, String callback) throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Returns null until the last script is a call of this callback that also deletes it, so
        // an unrelated script keeps the caller polling.
        if (script == null || !script.startsWith(callback + "(") || !script.contains("delete window." + callback)) {
            return null;
        }
        // The argument runs from just after "callback(" to the first ".data);": for
        // cb({"data":"{\"k\":1}"}.data); the slice is {"data":"{\"k\":1}"}, whose data string
        // parses to {"k":1}.
        String data = new JSONObject(script.substring(callback.length() + 1, script.indexOf(".data);"))).getString("data");
        return new JSONObject(data);
    }

    @Test
    public void aPagesDownloadEndsWithItsResultToThePage() throws Exception {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        DWebView bridge = (DWebView) shadowOf(webView).getJavascriptInterface("_dsbridge");
        // Only /game.apk is in the server's map, with five bytes, so the /missing.apk download
        // must fail.
        try (TestHttpServer server = new TestHttpServer(Collections.singletonMap("/game.apk", new byte[]{80, 75, 3, 4, 5}))) {
            for (String path : new String[]{"/game.apk", "/missing.apk"}) {
                // the request's field names are hidden strings: URL, file name and folder are read from the same (empty) key
                String args = new JSONObject().put("data", new JSONObject().put("", server.url(path))).put("_dscbstub", "cb").toString();
                bridge.call("downloadFile", args);
                JSONObject answer = null;
                for (int i = 0; i < 100 && answer == null; i++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper();
                    answer = lastAnswer(webView, "cb");
                }
                // 2: downloaded (then handed to the installer), -1: failed
                assertEquals(path.equals("/game.apk") ? 2 : -1, answer.getInt(""));
                // Overwrites the last evaluated script so the next path's polling cannot pick up
                // this path's answer.
                webView.evaluateJavascript("", null);
            }
        }
    }

    /**
     * A minimal request with the given URL and method: not for the main frame, no redirect, no
     * gesture and no headers.
     */
    private static WebResourceRequest request(String url, String method) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void webViewsSetUpByTheUtilsBlockPlainHttpContentOnSecurePages() {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        DWebView configured = new DWebView(page);
        // Both helpers must leave the mode at MIXED_CONTENT_NEVER_ALLOW, so an https page loads no
        // http resources.
        WebViewUtils.configureWebView(page, configured, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, configured.getSettings().getMixedContentMode());
        DWebView setUp = new DWebView(page);
        WebViewUtils.setupWebView(setUp, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, setUp.getSettings().getMixedContentMode());
    }
}
