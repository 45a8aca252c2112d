/*
 * Contract for a WebView resource helper that covers request headers, opening and intercepting
 * resources, switching a cache on or off, clearing it and reaching its directory, plus page-load
 * and page-finish hooks, form submission and release.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebResourceCallback {

    void putHeader(String name, String value);

    InputStream openResource(String url);

    void setCacheEnabled(boolean enabled);

    void clearCache();

    File getCacheDir();

    WebResourceResponse interceptRequest(String url);

    void onLoadUrl(WebView view, String url, Map<String, String> headers);

    void onPageFinished(WebView view, String url);

    WebResourceResponse onInterceptRequest(WebResourceRequest request);

    void submitForm(String url, Map<String, String> params, String body);

    void release();

}
