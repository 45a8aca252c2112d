/*
 * Answers WebView GET requests from local files: a URL is looked up first through AssetPathLoader,
 * then as a file in a webview_cache folder, and a hit becomes a WebResourceResponse while a miss
 * returns null so the network serves it. Headers stored with putHeader join every loadUrl. The
 * constructor initializes the shared AssetPathLoader that release tears down.
 */
package com.syvetor.web.webviewcache;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import unnamed.AssetPathLoader;
import unnamed.MimeUtils;
import unnamed.WebResourceCallback;

/**
 * 网页资源拦截：页面请求的文件先从 assets 取，再从缓存目录取，都没有时交给网络
 */
public class WebViewCacheInterceptor implements WebResourceCallback {
    private final File cacheDir;
    private final Map<String, String> headers = new HashMap<>();
    /**
     * When false, openResource misses on every URL, assets included, so all requests go to the
     * network.
     */
    private boolean cacheEnabled = true;

    public WebViewCacheInterceptor(Context context) {
        cacheDir = new File(context.getCacheDir(), "webview_cache");
        AssetPathLoader.getInstance().init(context.getApplicationContext());
    }

    /** 缓存目录中某个地址的文件 */
    private File getCacheFile(String url) {
        // Named by the URL's hashCode in hex; e.g. a hash of 255 gives a file named ff.
        return new File(cacheDir, Integer.toHexString(url.hashCode()));
    }

    @Override
    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public InputStream openResource(String url) {
        if (!cacheEnabled || TextUtils.isEmpty(url)) {
            return null;
        }
        InputStream asset = AssetPathLoader.getInstance().openForUrl(url);
        if (asset != null) {
            return asset;
        }
        File file = getCacheFile(url);
        try {
            // A missing path or a directory gives null, as does a file that cannot be opened.
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    @Override
    public void clearCache() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        InputStream in = openResource(url);
        if (in == null) {
            return null;
        }
        String mimeType = MimeUtils.getMimeTypeFromUrl(url);
        // An unknown type falls back to application/octet-stream; the charset is always given as
        // UTF-8.
        return new WebResourceResponse(TextUtils.isEmpty(mimeType) ? "application/octet-stream" : mimeType, "UTF-8", in);
    }

    @Override
    public void onLoadUrl(WebView view, String url, Map<String, String> additionalHeaders) {
        // Copied first so per-call headers override the stored ones without changing them for
        // later loads.
        Map<String, String> all = new HashMap<>(headers);
        if (additionalHeaders != null) {
            all.putAll(additionalHeaders);
        }
        view.loadUrl(url, all);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public WebResourceResponse onInterceptRequest(WebResourceRequest request) {
        // Only GET requests are served locally; returning null lets the WebView fetch the others
        // itself.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return interceptRequest(request.getUrl().toString());
    }

    @Override
    public void submitForm(String url, Map<String, String> params, String body) {
        // 表单请求不走缓存，由网络处理
    }

    @Override
    public void release() {
        AssetPathLoader.getInstance().release();
    }
}
