/*
 * The web module's service: it creates the JavaScript interface object for in-app pages.
 */
package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebViewLifecycle;

/**
 * 网页业务服务：为应用内网页提供 JS 接口
 */
public interface IWebBusinessService extends IProvider {

    WebViewLifecycle createWebInterface();
}
