package com.syvetor.jieya;

import android.app.Application;

import unnamed.AppBootstrap2;

/** The app's Application, named in the manifest: Android creates it before any screen. */
public class JYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppBootstrap2.init(this);
    }
}
