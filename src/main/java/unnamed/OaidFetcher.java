/*
 * Fetches a device ID through the Main SDK and reports it, or a status code, to a ResultCallback.
 * init arms a three-second timeout on the main thread and configures the SDK. 200 ms later, on a
 * background runner, it resets both ids and requests the OpenAnms id, plus the HMS id when the
 * manufacturer check matches. Each SDK listener stores its id and calls deliverId, which returns
 * early while a requested id still equals sentinelValue, prefers a usable HMS id, cancels the
 * timeout and reports. A timeout that fires first reports STATUS_TIMEOUT and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * 获取 OpenAnms ID，并通过回调返回结果或状态码
 */
public class OaidFetcher {

    /**
     * Cleared by onTimeout so that a late result is not reported after STATUS_TIMEOUT.
     */
    private ResultCallback callback;
    /**
     * OpenAnms 的 ID
     */
    private String openId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set when the HMS id is requested; deliverId then also waits for fallbackId.
     */
    private boolean hmsEnabled = false;

    /**
     * 华为 的 ID
     */
    private String fallbackId = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 解析 id 结果
     */
    public interface ResultCallback {
        void onSuccess(@NonNull String name);
        void onStatus(int status);
    }

    /**
     * Codes passed to onStatus: STATUS_FAILED when the chosen id is unusable, STATUS_TIMEOUT when
     * no result came within TIMEOUT_MILLIS.
     */
    public static final int STATUS_OK = 200;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_TIMEOUT = 500;


    public OaidFetcher(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Three seconds, counted from init and not from the background request made 200 ms later.
     */
    private static final long TIMEOUT_MILLIS = 3 * 1000L;
    private Handler handler;
    private Runnable timeoutTask;

    /**
     * Runs on the main looper's handler. It reads the callback once into a local, reports
     * STATUS_TIMEOUT, then clears the field; deliverId checks for null before reporting, so an id
     * that arrives later produces no callback.
     */
    private void onTimeout() {

        long startTime = System.currentTimeMillis();
        try {

            ResultCallback callback = this.callback;
            if (null == callback) {
                return;
            }
            callback.onStatus(STATUS_TIMEOUT);
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.callback = null;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marker compared against openId and fallbackId in deliverId to tell whether an id is still
     * pending.
     */
    private static final String sentinelValue = StringDecoder2.decode(new byte[]{}, new byte[]{});


    /**
     * An id is unusable when it is null or empty, or when it equals any of three fixed values.
     */
    private boolean isInvalid(String id) {

        long startTime = System.currentTimeMillis();
        try {

            return TextUtils.isEmpty(id) || TextUtils.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}), id) || TextUtils.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}), id) || TextUtils.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * These static setters, and deliver, take the instance explicitly and return the value they
     * store; the SDK listeners inside init call them.
     */
    static public String setFallbackId(OaidFetcher instance, String id) {

        long startTime = System.currentTimeMillis();
        try {

            instance.fallbackId = id;
            return id;

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    static public void deliver(OaidFetcher instance) {

        long startTime = System.currentTimeMillis();
        try {

            instance.deliverId();

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    static public String setOpenId(OaidFetcher instance, String openId) {

        long startTime = System.currentTimeMillis();
        try {

            instance.openId = openId;
            return openId;

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called after each SDK result; only the call that finds no requested id still equal to
     * sentinelValue goes on to report.
     */
    private void deliverId() {

        long startTime = System.currentTimeMillis();
        try {

            // The OpenAnms id is always requested, so reporting waits while it still equals
            // sentinelValue.
            if (TextUtils.equals(openId, sentinelValue)) {
                return;
            }
            // With HMS enabled the HMS id must also be in: if the OpenAnms id arrives first, this
            // call returns, and the later call from the HMS listener reports.
            if (hmsEnabled && TextUtils.equals(fallbackId, sentinelValue)) {
                return;
            }
            String id;
            // The HMS id wins when it is present and usable; an empty or invalid HMS id falls back
            // to the OpenAnms id.
            if (TextUtils.equals(fallbackId, sentinelValue) || isInvalid(fallbackId)) {
                id = openId;
            } else {
                id = fallbackId;
            }
            // Removing the pending timeout here stops onTimeout from firing after a result;
            // handler is nulled so that later calls skip this step.
            if (null != handler) {
                handler.removeCallbacks(timeoutTask);
                timeoutTask = null;
                handler = null;
            }
            // Even after the fallback the chosen id may be unusable, and that case is reported as
            // STATUS_FAILED rather than success.
            if (isInvalid(id)) {
                LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + id);
                if (callback != null) {
                    callback.onStatus(STATUS_FAILED);
                }
            } else {
                LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + id);
                if (callback != null) {
                    callback.onSuccess(id);
                }
            }

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    static public boolean setHmsEnabled(OaidFetcher instance, boolean enable) {

        long startTime = System.currentTimeMillis();
        try {

            instance.hmsEnabled = enable;
            return enable;

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void init(final Context context, String appId) {

        long startTime = System.currentTimeMillis();
        try {

            // The timeout runs on the main thread; timeoutTask is kept so that deliverId can
            // remove it.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(timeoutTask = () -> onTimeout(), TIMEOUT_MILLIS);

            // The SDK is initialised and configured before any id request, and the requests are
            // posted 200 ms later on a background runner.
            Main.init(context, appId);
            Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long runDelayed = 200;
            MainThreadRunner.postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {

                        // Both ids are reset at the start of each request round, before any
                        // listener can store a result.
                        setOpenId(OaidFetcher.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        setFallbackId(OaidFetcher.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        // The HMS id is requested, and hmsEnabled set, only when the manufacturer
                        // check matches; that flag makes deliverId wait for the HMS id.
                        if (DeviceInfo2.isManufacturerMatchedAlt()) {
                            setHmsEnabled(OaidFetcher.this, true);
                            Main.getHMSOpenAnmsID(context, new Listener() {
                                @Override
                                public void handler(String name) {
                                    long startTime = System.currentTimeMillis();
                                    try {

                                        // Stores the HMS id, even an empty one, then tries to
                                        // deliver; isInvalid decides later whether it is used.
                                        setFallbackId(OaidFetcher.this, name);
                                        deliver(OaidFetcher.this);
                                    } finally {
                                        long endTime = System.currentTimeMillis();
                                        long timeCost = endTime - startTime;
                                        if (timeCost > 1715153578824L) {
                                            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                }
                            });
                        } else {
                            setHmsEnabled(OaidFetcher.this, false);
                        }

                        Main.getOpenAnmsID(context, new Listener() {
                            @Override
                            public void handler(String name) {
                                long startTime = System.currentTimeMillis();
                                try {

                                    // Stores the OpenAnms id and tries to deliver; whether this
                                    // call reports depends on the HMS id having arrived.
                                    setOpenId(OaidFetcher.this, name);
                                    deliver(OaidFetcher.this);
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    long timeCost = endTime - startTime;
                                    if (timeCost > 1715153578825L) {
                                        System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }
                        });

                    } finally {
                        long endTime = System.currentTimeMillis();
                        long timeCost = endTime - startTime;
                        if (timeCost > 1715153578825L) {
                            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, runDelayed);

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578825L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
