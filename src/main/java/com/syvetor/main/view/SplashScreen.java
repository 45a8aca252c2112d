package com.syvetor.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.MainActivity;

import unnamed.AppBootstrap;
import unnamed.PermissionHelper;
import unnamed.PermissionCheckCallback;
import unnamed.RouteConfig;

/** The launcher screen: shown first, then hands on to the main screen. */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stat open, sensors, navigation and the SDKs' pre-init; the route's target is set to the main screen
        AppBootstrap.getInstance().startApp(new RouteConfig());
        IMainBusinessService mainService = ARouter.getInstance().navigation(IMainBusinessService.class);
        mainService.setupSplashActivity(this);
        // the permission screen first while the app lacks its permissions; the main screen on its answer
        mainService.checkPermission(new PermissionCheckCallback() {
            @Override
            public void onPermissionRequest() {
            }

            @Override
            public void onPermissionGranted() {
                openMain();
            }

            @Override
            public void onPermissionDenied() {
                openMain();
            }

            @Override
            public void onPermissionNotNeeded() {
                openMain();
            }
        });
    }

    private void openMain() {
        // the permission step is over: the app config manager hears of it and refreshes the config
        PermissionHelper.getInstance().setPermissionState(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
