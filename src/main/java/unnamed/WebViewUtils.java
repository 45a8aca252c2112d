/*
 * Static helpers that set up, drive and tear down the app's WebViews. configureWebView and
 * setupWebView apply two different WebSettings profiles. Only configureWebView adds the view to a
 * shared list of weak references, which setBlockNetworkImageAll later walks under the class lock,
 * pruning cleared entries as it goes. The run*Script methods pass a decoded script fragment to
 * evaluateScript, which chooses evaluateJavascript or loadUrl by API level. The URL helpers decide
 * whether a link is handled outside the WebView, and normalizeUrl either keeps a URL that matches
 * a decoded regex or URL-encodes it behind a decoded prefix.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Returns true when the URL counts as handled outside the WebView. A URL starting with either
     * of two decoded prefixes is launched only when it also ends with a decoded suffix, and it
     * gives true only if startActivity did not throw. Otherwise, a URL that isSpecialScheme
     * accepts returns true at once without launching, and every other URL is passed to
     * startActivity.
     */
    public static boolean openExternalUrl(Context activity, String url) {
        boolean retValue = false;
        boolean hasEffectiveLink = url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (hasEffectiveLink) {
            if (url.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                try {
                    activity.startActivity(new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    retValue = true;
                } catch (Exception e) {
                }
            }
        } else {
            if (isSpecialScheme(url)) {
                return true;
            }
            try {
                activity.startActivity(new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {
            }
            // retValue is set outside the try, so a launch that throws (for example when no
            // activity handles the URI) still reports the URL as handled.
            retValue = true;
        }
        return retValue;
    }

    public static void runPageEnableScript(final DWebView DWebView1) {
        String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
        evaluateScript(DWebView1, method);
    }

    public static void runPageScript(DWebView WebView1) {
        String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
        evaluateScript(WebView1, method);
    }

    /**
     * Chooses one of two decoded script fragments by isOn and runs it through evaluateScript.
     */
    public static void runToggleScript(DWebView WebView1, boolean isOn) {
        String method = isOn ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
        evaluateScript(WebView1, method);
    }

    /**
     * Both branches put a decoded prefix before the fragment. From KitKat on, the script is
     * evaluated directly with no result callback. Older versions load the same text as a URL and
     * also pass that URL to the analytics helper's loadUrl2.
     */
    private static void evaluateScript(DWebView dWebView, String method) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dWebView.evaluateJavascript(StringDecoder2.decode(new byte[]{}, new byte[]{}) + method, null);
        } else {
            String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + method;
            dWebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(dWebView, url);
        }
    }

    public static void runPageInitScript(final DWebView DWebView1) {
        evaluateScript(DWebView1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps obj in a new JSON envelope with two decoded keys set to 0 and a third key holding obj,
     * then posts the UTF-8 bytes to url. A failing put is only printed, so the body is still
     * posted without the fields after the failure. The same url and bytes are also handed to the
     * analytics helper.
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject obj) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] postData = json.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);
    }

    /**
     * Removes three decoded interface names only on versions below JELLY_BEAN_MR1; on newer
     * versions, or for a null view, nothing happens.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Applies the fuller profile: JavaScript, DOM storage, a database directory taken from
     * context, geolocation, and file and content access, while file-URL cross access and mixed
     * content stay blocked. Unlike setupWebView, it registers the view for setBlockNetworkImageAll
     * and enables tracking, and it sets no WebViewClient. A null view or null settings ends the
     * call early and skips the later steps.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebView(Context context, final DWebView WebView1, boolean isDebug) {
        if (WebView1 == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static, so isDebug affects every WebView in the
            // process, not only this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        WebView1.setWebChromeClient(new WebChromeClient());

        WebSettings settings = WebView1.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //图片加载
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir with mode 0 (private) returns or creates an app directory under a decoded name; a
        // null context throws here.
        settings.setDatabasePath(context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).getPath());
        settings.setGeolocationEnabled(true);
        // Registration comes before tracking and the user-agent step, so the view is already
        // listed for setBlockNetworkImageAll once this line has run.
        registerWebView(WebView1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJavascriptInterfaces(WebView1);

        SensorsTracker.enableWebViewTracking(WebView1);

        // The user agent is read after the settings above and handed to
        // DeviceInfoUtils.setChannel.
        String preAgent = settings.getUserAgentString();
        DeviceInfoUtils.setChannel(preAgent);
        settings.setMediaPlaybackRequiresUserGesture(false); //自动媒体播放
    }

    /**
     * True if url contains either of two decoded substrings; a null url gives false.
     */
    public static boolean containsKeyword(String url){
        boolean hit = url != null && (url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        return hit;
    }

    /**
     * Shared registry of configured views, created lazily and touched only inside synchronized
     * (WebViewUtils.class). Weak references let views be collected without an explicit unregister,
     * and cleared entries are pruned on each registerWebView and setBlockNetworkImageAll call.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;
    /**
     * Adds a view at most once, comparing by identity (==). If the same instance is found, the
     * method returns at once, and stale entries seen so far stay in the list until a later pass.
     */
    public static void registerWebView(DWebView webView){
        if(webView == null){
            return;
        }
        synchronized (WebViewUtils.class) {
            if(webViews == null){
                webViews = new ArrayList<>();
            }
            // Stale references are gathered and removed after the loop, because removing them
            // inside the for-each would throw ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> releaseWebViews = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViews) {
                if(ref == null){
                    releaseWebViews.add(ref);
                    continue;
                }
                DWebView tempWebView = ref.get();
                if(tempWebView == null){
                    releaseWebViews.add(ref);
                    continue;
                }
                if(tempWebView == webView){
                    // 已经包含
                    return;
                }
            }
            webViews.removeAll(releaseWebViews);

            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Goes back one step in the history when possible and returns whether it did, so the caller
     * can run its own back handling on false.
     */
    public static boolean goBackIfPossible(WebView webView){
        if(webView.canGoBack()){
            webView.goBack();
            return true;
        } else{
            return false;
        }
    }

    /**
     * Applies a narrower profile than configureWebView: no overscroll effect, and file access,
     * databases and geolocation turned off. It neither registers the view nor enables tracking. It
     * installs a WebViewClient that forwards page-finished events to callback and lets callback
     * claim URL loads; a null callback keeps the default behaviour.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(final DWebView WebView1, boolean isDebug, PageCallback callback) {
        if (WebView1 == null) {
            return;
        }
        WebView1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        WebView1.setWebChromeClient(new WebChromeClient());

        WebSettings settings = WebView1.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        //图片加载
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJavascriptInterfaces(WebView1);

        String preAgent = settings.getUserAgentString();
        DeviceInfoUtils.setChannel(preAgent);
        settings.setMediaPlaybackRequiresUserGesture(false); //自动媒体播放

        // This is the String overload of shouldOverrideUrlLoading. Returning true stops the
        // WebView from loading the URL; otherwise the default client decides.
        WebView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback runs before the superclass handling.
                if(callback != null){
                    callback.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(callback != null && callback.shouldOverride(view, url)){
                    return true;
                } else{
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * WebView.destroy expects the view to be out of the view hierarchy, so it is detached from its
     * parent first, then its children are removed and it is destroyed.
     */
    public static void destroyWebView(WebView webView){
        if(webView != null){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup)webView.getParent();
                if( parent != null ) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    // 安全执行Js，如果传递的js参数为空，则不执行
    public static void evaluateJsSafely(BaseWebView webView, String command){
        // A null view is skipped, and trim makes a whitespace-only command count as empty. Any
        // exception from evaluateJavascript is caught and printed, so callers never see a failure.
        try {
            if(webView == null){
                return;
            }
            if(command == null || TextUtils.isEmpty(command.trim())){
                return;
            }
            webView.evaluateJavascript(command);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Calls setBlockNetworkImage(flag) on every registered view that is still alive, for example
     * true to stop fetching network images. Nothing happens if no view was ever registered, and
     * null or cleared references are pruned during the pass.
     */
    public static void setBlockNetworkImageAll(boolean flag){
        synchronized (WebViewUtils.class) {
            if(webViews == null){
                return;
            }
            ArrayList<WeakReference<DWebView>> releaseWebViews = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViews) {
                if(ref == null){
                    releaseWebViews.add(ref);
                    continue;
                }
                DWebView webView = ref.get();
                if(webView == null){
                    releaseWebViews.add(ref);
                    continue;
                }

                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(flag);
                }
            }
            webViews.removeAll(releaseWebViews);
        }
    }

    /**
     * Returns true for null and for URLs starting with any of four decoded prefixes;
     * openExternalUrl takes true as handled and launches nothing.
     */
    private static boolean isSpecialScheme(String url){
        if(url == null) {
            return true;
        }
        if(url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if(url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if(url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
            return true;
        }
        if(url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
            return true;
        }
        return false;
    }

    /**
     * Fallback that encodeUrl returns when encoding fails.
     */
    public static final String defaultValue = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * If url starts with a decoded prefix, a second decoded prefix is put in front of it. The
     * result is returned unchanged when matchesPattern accepts it; otherwise encodeUrl wraps it.
     */
    public static String normalizeUrl(@NonNull String url) {
        String retUrl = url;
        if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            retUrl = StringDecoder2.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (matchesPattern(retUrl)) {
            return retUrl;
        } else {
            return encodeUrl(retUrl);
        }
    }

    /**
     * Compiles the decoded, trimmed regex on every call and requires the whole trimmed URL to
     * match (matches, not find). The trim applies only to this test, so normalizeUrl still returns
     * its untrimmed string.
     */
    public static boolean matchesPattern(String url) {
        final String regex = StringDecoder2.decode(new byte[]{}, new byte[]{}).trim();
        Pattern pattern = Pattern.compile(regex);
        url = url.trim();
        Matcher matcher = pattern.matcher(url);
        boolean matches = matcher.matches();
        return matches || matches;
    }

    /**
     * URLEncoder.encode escapes the whole URL, including ':' and '/', using a decoded charset
     * name. An unsupported name is printed and the method returns defaultValue.
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Hooks for setupWebView's client: shouldOverride returns true to stop the WebView loading the
     * URL, and onPageFinished2 runs before the default page-finished handling.
     */
    public interface PageCallback{
        boolean shouldOverride(WebView view, String url);
        void onPageFinished2(WebView view, String url);
    }
}
