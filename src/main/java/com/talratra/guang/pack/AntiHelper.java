package com.talratra.guang.pack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AdLauncher;

/** Watches the app process: the anti-addiction timer runs while the app is in the foreground and pauses in the background. */
public class AntiHelper implements LifecycleEventObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            AdLauncher.getInstance().onResume();
        } else if (event == Lifecycle.Event.ON_STOP) {
            AdLauncher.getInstance().onPause();
        }
    }
}
