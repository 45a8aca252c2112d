package com.syvetor.jieya;

import android.app.Application;

import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.jieya.router.JYWebBusinessService;

import com.blankj.utilcode.util.Utils;

import unnamed.ActivityTracker;
import unnamed.AppBootstrap;
import unnamed.AppBootstrap2;
import unnamed.CrashReportConfig;
import unnamed.AppLifecycleManager;
import unnamed.ClassMappings;
import unnamed.ClassRegistrar;
import unnamed.ImageCacheInit;
import unnamed.ServiceLocator;

/** The app's Application, named in the manifest: Android creates it before any screen. */
public class JYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // crash reports: the handler of uncaught exceptions, set up when reporting is on (the default)
        new CrashReportConfig().init(this);
        AppBootstrap2.init(this);
        // the services that the program finds by their types (account, purchase, WeChat handler, app identity)
        ClassRegistrar.registerAll();
        ClassMappings.registerAll();
        // MMKV, analytics pre-init, the log router and the foreground monitor
        AppBootstrap.getInstance().onAppCreate();
        // the image loader that the ad views show their images with
        ImageCacheInit.initImageCache(this);
        // the update flow finds its dialogs' activity and the app context through the tracker
        ActivityTracker.getInstance().register(this);
        // the web pages find the app's JS interface by the service's type
        ServiceLocator.register(IWebBusinessService.class.getCanonicalName(), JYWebBusinessService.class);
        // anti-addiction: the current screen for its dialogs, its play timer in the foreground
        AppLifecycleManager.getInstance().init(this);
    }
}
