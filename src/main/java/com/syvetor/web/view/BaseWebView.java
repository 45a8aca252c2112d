/*
 * A WebView on DWebView's JavaScript bridge, built from a context only.
 */
package com.syvetor.web.view;

import android.content.Context;

import wendu.dsbridge.DWebView;

/**
 * 应用内网页使用的 WebView：带 JS 桥
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
    }
}
