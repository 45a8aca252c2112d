package com.talratra.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Asks the device's identifier service (MSA, the MIIT OAID SDK) for the OAID. No such service runs on this
 * host, so every request ends with {@link #STATUS_DEVICE_NOT_SUPPORTED}.
 */
public class MiitHelper {
    public static final int STATUS_DEVICE_NOT_SUPPORTED = 1008612;

    private final OaidCallback callback;

    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        void onStatus(int status);
    }

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void requestOaid(Context context) {
        if (callback != null) {
            callback.onStatus(STATUS_DEVICE_NOT_SUPPORTED);
        }
    }
}
