package com.syvetor.basis.componentprovider.main;

import org.json.JSONObject;

/** The main business service's base: the hooks that an app module may extend, doing nothing of their own. */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onAppForeground() {
    }

    @Override
    public void onPrivacyAgreed() {
    }

    @Override
    public void onSplashAdShown(JSONObject launchSettings) {
    }

    @Override
    public void onSplashAdClosed(JSONObject launchSettings) {
    }

    @Override
    public void onSplashAdFailed(JSONObject launchSettings) {
    }
}
