/*
 * Registers the web-business service with ARouter; each createWebInterface call returns a new
 * JYWebInterface as the WebView lifecycle object.
 */
package com.syvetor.jieya.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.jieya.web.JYWebInterface

import unnamed.WebViewLifecycle

@Route(path = "/web_business/service/main")
class JYWebBusinessService : IWebBusinessService {


    override fun init(context: Context?) {
    }

    override fun createWebInterface(): WebViewLifecycle {
        return JYWebInterface()
    }
}
