package com.syvetor.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.MainActivity;

import unnamed.AppBootstrap;
import unnamed.RouteConfig;

/** The launcher screen: shown first, then hands on to the main screen. */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stat open, sensors, navigation and the SDKs' pre-init; the route's target is set to the main screen
        AppBootstrap.getInstance().startApp(new RouteConfig());
        ARouter.getInstance().navigation(IMainBusinessService.class).setupSplashActivity(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
