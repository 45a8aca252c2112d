/*
 * Static helpers for Android WebViews: setupWebView applies a fixed set of WebSettings, registers
 * the view in a shared weak-reference list, then calls removeJavascriptInterfaces;
 * setBlockNetworkImageAll later walks that same list to toggle image loading on every registered
 * view that is still live. Other helpers insert arguments after the first occurrence of a decoded
 * marker in a string, run JavaScript, decide whether a URL is opened externally, post a result on
 * the default EventBus, POST a JSON body and tear a WebView down. The list is created lazily and
 * is read and written only inside blocks synchronized on the class. Most methods end by measuring
 * their own elapsed time and printing it only when it exceeds a fixed constant.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    // Registered WebViews, held weakly so they can be collected once destroyed
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Removes three JavaScript interfaces, each named by StringDecoder2, but only when webView is
     * non-null and the device runs below API 17 (JELLY_BEAN_MR1). On API 17 and up it does nothing
     * besides the timing check.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds followed by a decoded suffix only when the elapsed time
        // exceeds this constant; the same pattern closes most methods below.
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when url begins with either of two decoded prefixes, leaving that url to the
     * caller. Otherwise it returns true, either after doing nothing (isSpecialUrl matched) or
     * after trying to start an activity for it. url must be non-null here because startsWith runs
     * before any null check, even though isSpecialUrl itself accepts null.
     */
    public static boolean openExternalUrl(Context context, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578834L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (isSpecialUrl(url)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1715153578834L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // Any failure to start the activity, for instance ActivityNotFoundException when
            // nothing handles the Intent, is swallowed, and the method still returns true.
            try {
                // The Intent takes its action string from StringDecoder2 and the parsed url as its
                // data. A null context also ends up in the catch.
                context.startActivity(new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
            } catch (Exception ignored) {
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1715153578834L) {
                System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }


    /**
     * Every branch is a prefix test that returns true on a match, so the result is true exactly
     * when url is null or starts with any of four decoded prefixes. The order of the tests does
     * not change the outcome.
     */
    private static boolean isSpecialUrl(String url) {
        long currentTimeMillis = System.currentTimeMillis();
        if (url == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578834L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1715153578834L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1715153578834L) {
                System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1715153578834L) {
                System.out.println(currentTimeMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            boolean startsWith = url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1715153578834L) {
                System.out.println(currentTimeMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return startsWith;
        }
    }

    /**
     * Inserts the non-null args into message just after the start of the first decoded marker. For
     * example, if the marker starts at index 5, substring(0, 6) is copied, then the args, then
     * substring(6). String args are wrapped in a decoded prefix and suffix, and each kept arg
     * after the first is preceded by a decoded separator. A null or blank message, null args, or a
     * message without the marker comes back unchanged.
     */
    public static String fillPlaceholders(String message, Object... args) {
        String str = message;
        long currentTimeMillis = System.currentTimeMillis();
        if (message != null && !TextUtils.isEmpty(message.trim()) && args != null) {
            int indexOf = message.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (indexOf != -1) {
                StringBuffer stringBuffer = new StringBuffer();
                // The split point is one character past where the marker starts, so that first
                // character stays in front of the inserted text.
                int i = indexOf + 1;
                stringBuffer.append(message.substring(0, i));
                // Counts only the non-null args already written and decides whether a separator is
                // needed. For args (null, 1, "a") the output is 1, separator, wrapped "a", so a
                // skipped null never leaves an empty slot or a doubled separator.
                int appended = 0;
                for (Object obj : args) {
                    if (obj != null) {
                        if (obj instanceof String) {
                            obj = StringDecoder2.decode(new byte[]{}, new byte[]{}) + obj + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        if (appended == 0) {
                            stringBuffer.append(obj);
                        } else {
                            stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            stringBuffer.append(obj);
                        }
                        appended++;
                    }
                }
                stringBuffer.append(message.substring(i, message.length()));
                str = stringBuffer.toString();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * On KitKat and later, runs a script and reports through resultCallback whether the JavaScript
     * result equals a decoded expected value. Matches of two decoded regular expressions are
     * removed from script, and the cleaned text fills a decoded format template twice. Below
     * KitKat, or if building or running the script throws, the callback receives true; an empty
     * script receives false.
     */
    public static void evaluateBooleanJs(WebView webView, final String script, final ValueCallback<Boolean> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The early return happens only when the callback is non-null. With a null callback an
        // empty or null script falls through, and on KitKat and later a null script throws from
        // replaceAll inside the try, where it is caught.
        if (TextUtils.isEmpty(script) && resultCallback != null) {
            resultCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                webView.evaluateJavascript(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), script.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "").replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""), script.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "").replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")), new ValueCallback<String>() {
                    public void onReceiveValue(String str) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (resultCallback != null) {
                            // evaluateJavascript delivers the script's result as a JSON-encoded
                            // string, so the comparison is made against that encoded form.
                            resultCallback.onReceiveValue(Boolean.valueOf(TextUtils.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}), str)));
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578834L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception here, including one from a null webView, reports true rather than
                // false.
                if (resultCallback != null) {
                    resultCallback.onReceiveValue(true);
                }
            }
        } else if (resultCallback != null) {
            resultCallback.onReceiveValue(true);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets setBlockNetworkImage(block) on each registered WebView whose weak reference is still
     * live. Null or cleared references are gathered in a side list. Nothing happens if no WebView
     * was ever registered.
     */
    public static void setBlockNetworkImageAll(boolean block) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (WebViewHelper.class) {
            if (webViews != null) {
                ArrayList arrayList = new ArrayList();
                Iterator<WeakReference<WebView>> it = webViews.iterator();
                while (it.hasNext()) {
                    WeakReference<WebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else {
                        WebView webView = next.get();
                        if (webView == null) {
                            arrayList.add(next);
                        } else {
                            WebSettings settings = webView.getSettings();
                            if (settings != null) {
                                settings.setBlockNetworkImage(block);
                            }
                        }
                    }
                }
                // Removal happens only after the loop; removing from webViews inside the loop
                // would make the iterator throw ConcurrentModificationException.
                webViews.removeAll(arrayList);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps index and result in a StringResult and posts it on the default EventBus. A null result
     * posts nothing.
     */
    public static void postEvent(int index, String result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (result == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578834L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        StringResult stringResult = new StringResult(index, result);
        EventBus.getDefault().post(stringResult);
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1715153578834L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-argument form of fillPlaceholders. It inserts param one character past the start of
     * the first decoded marker and wraps String values in the same decoded prefix and suffix, but
     * adds no separator. A null or blank message, a null param or a missing marker returns message
     * unchanged.
     */
    public static String fillPlaceholder(String message, Object param) {
        long currentTimeMillis = System.currentTimeMillis();
        if (message != null && !TextUtils.isEmpty(message.trim()) && param != null) {
            int indexOf = message.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (indexOf != -1) {
                Object obj = param instanceof String
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + param + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : param;
                int i = indexOf + 1;
                message = message.substring(0, i) + obj + message.substring(i, message.length());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    /**
     * Hands script to DWebView.evaluateJavascript only when webView and script are non-null and
     * script is not blank after trimming. No result is returned, and any exception is printed and
     * swallowed.
     */
    public static void evaluateJs(DWebView webView, String script) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null&&script!=null) {
            try {
                if(!TextUtils.isEmpty(script.trim())){
                    webView.evaluateJavascript(script);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers webview unless the same instance is already in the list, compared by identity. The
     * scan collects null or cleared references on the way, but a match stops it early and discards
     * them, so pruning happens only when a new entry is added.
     */
    public static void addWebView(WebView webview) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webview == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578834L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        synchronized (WebViewHelper.class) {
            // The list is created inside the lock, so two concurrent first calls cannot each build
            // a list and lose the other's entry.
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList arrayList = new ArrayList();
            boolean found = false;
            Iterator<WeakReference<WebView>> it = webViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    WeakReference<WebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else if (next.get() == null) {
                        arrayList.add(next);
                    } else if (next.get() == webview) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!found) {
                webViews.removeAll(arrayList);
                webViews.add(new WeakReference<>(webview));
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1715153578834L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detaches webView from its parent (only on API 15 and up), removes its child views and
     * destroys it. The parent must be a ViewGroup or the cast throws. The view stays in the
     * registered list until its weak reference clears.
     */
    public static void destroyWebView(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            // Detaching and clearing children come before destroy(), because the WebView cannot be
            // used after destroy().
            webView.removeAllViews();
            webView.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Enables JavaScript, DOM storage and database storage, a wide viewport with zoom gestures but
     * no on-screen controls, default caching and a fixed 100 percent text size, and denies
     * universal and file-to-file access from file URLs. A null webView or context returns before
     * anything is changed. WebContents debugging is a process-wide static switch that affects
     * every WebView, and it and the chrome client are set before the null-settings check.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    @TargetApi(19)
    public static void setupWebView(Context context, WebView webView, boolean setWebContentsDebuggingEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578834L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The application context supplies the database directory, so the path does not depend on
        // the calling Activity.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(setWebContentsDebuggingEnabled);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1715153578834L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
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
        settings.setLoadsImagesAutomatically(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // Database files go in an app-private directory named by StringDecoder2; mode 0 is
        // Context.MODE_PRIVATE, and getDir creates the directory when it is missing.
        settings.setDatabasePath(applicationContext.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // Registration happens only after settings were found, so a WebView with null settings
        // never joins the list that setBlockNetworkImageAll walks.
        addWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Runs last; on API 17 and up this call changes nothing.
        removeJavascriptInterfaces(webView);
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1715153578834L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps data in a new JSON object along with two decoded keys set to 0. Its text is POSTed as
     * the request body to url, and the same url and bytes are passed to
     * SensorsDataAutoTrackHelper.postUrl2. getBytes uses the platform default charset, which is
     * UTF-8 on Android, and webView must be non-null.
     */
    public static void postJson(WebView webView, String url, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = jSONObject.toString().getBytes();
        webView.postUrl(url, bytes);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578834L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
