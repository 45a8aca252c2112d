/*
 * Static helpers that answer calls from a web page bridge. Most take a JSONObject of parameters
 * and either return a JSON string or reply through a dsbridge CompletionHandler, with every
 * parameter and reply key supplied by StringDecoder.decode. The download helpers build a
 * DownloadRequest plus an UpdateBuilder and hand both to DownloadDispatcher; downloadFile sends
 * progress through setProgressData and the final state through complete. The network helpers read
 * ConnectivityManager state, and getNetworkType combines isEthernetConnected and
 * getActiveNetworkInfo into one label. The caller keeps the LoadingV2Dialog returned by
 * showLoadingDialog and passes it back to later calls and to dismissDialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class WebBridgeApi {

    /**
     * Hands the whole object to CacheHelper.getCachedString and passes its return value straight
     * back; no JSON encoding happens in this method itself.
     */
    public static String encodeJsonResult(JSONObject jsonResult) {
        return CacheHelper.getCachedString(jsonResult);
    }

    public static boolean isEthernetConnected() {
        // The service name comes from StringDecoder. A null manager, missing ethernet info or a
        // null state each report false rather than throwing.
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm == null) {
            return false;
        }
        // 9 is ConnectivityManager.TYPE_ETHERNET
        NetworkInfo networkInfo = cm.getNetworkInfo(9);
        if (networkInfo == null) {
            return false;
        }
        NetworkInfo.State state = networkInfo.getState();
        if (state == null) {
            return false;
        }
        // CONNECTING also counts, so a link that is still coming up already makes getNetworkType
        // pick the ethernet label.
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    /**
     * Returns the status bar height in dp, not a scale factor: the pixel height from
     * StatusBarUtils3 is converted by DensityConverter.pxToDp.
     */
    public static double getScreenScale(Activity activity) {
        int statusBarHeight = StatusBarUtils3.getStatusBarHeight(activity);
        return DensityConverter.pxToDp(statusBarHeight);
    }

    public static boolean hasPermission(JSONObject jsonObject) {
        // Delegates to CacheHelper.putCachedString; no permission check happens in this method
        // itself.
        return CacheHelper.putCachedString(jsonObject);
    }

    public static boolean isPackageExists(JSONObject jsonObject) {
        String packageName;
        // The assignment inside the condition means the key is read only for a non-null object,
        // and a missing key (optString gives an empty string) or an empty value returns false
        // before any lookup.
        if (jsonObject == null || TextUtils.isEmpty(packageName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return false;
        }
        // The answer is whatever AppHelper.hasPermission reports for the application context and
        // this package name.
        return AppHelper.hasPermission(AppHelper.getApplication(), packageName);
    }

    public static void showToast(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optString yields an empty string for a missing key, so an absent key and an empty value
        // both skip the toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is created inside the runnable given to MainThreadPoster.runOnMain, not
        // directly on the thread that called showToast; text is captured as an effectively final
        // local.
        MainThreadPoster.runOnMain(() -> {
            ToastUtils3.makeToast(AppHelper.getApplication(), text, 0).show();
        });
    }

    public static NetworkInfo getActiveNetworkInfo() {
        // Returns null when the service is unavailable, so callers must check for null, as
        // getNetworkType does.
        ConnectivityManager connectivity = (ConnectivityManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivity == null) {
            return null;
        }
        return connectivity.getActiveNetworkInfo();
    }

    public static String getUserInfoJson() {
        // Serializes the account provider's current user info with fastjson; what an absent user
        // yields depends on that provider.
        return JSON.toJSONString(ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo());
    }

    public static void startUpdateDownload(JSONObject jsonObject) {
        // Missing fields fall back to defaults: silent to false, the URL to an empty string and
        // the file name to the current time in milliseconds.
        boolean silent = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String filename = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        DownloadRequest request = new DownloadRequest();
        request.setSilent(silent);
        request.setUpdateUrl(url);
        request.setFileName(filename);
        UpdateBuilder builder3 = UpdateBuilder.createDefault();
        builder3.setFileProvider(new CacheFileProvider());
        // A progress prompt is attached only to non-silent downloads; the install notifier and the
        // APK checker are set in both cases.
        if (!silent) {
            builder3.setProgressPrompt(new NotificationProgressFactory());
        }
        builder3.setInstallNotifier(new NotificationInstallCreator());
        builder3.setApkChecker(new DownloadFinishHandler());
        // The request and its configured builder go to the shared dispatcher; this method returns
        // at once and gives the page no result.
        DownloadDispatcher.getInstance().enqueue(request, builder3);
    }

    public static String encryptPayload(JSONObject jsonObject) {
        try {
            // The timestamp is written into the caller's own object, so the input is changed and
            // the field appears both in the encoded payload and in the fallback text.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String payload = jsonObject.toString();
            // The JSON text's bytes go through Base64Crypto.transform with 3 passed as is, then
            // are Base64 encoded with NO_WRAP so the returned string holds no line breaks.
            byte[] crypt0 = Base64Crypto.transform(payload.getBytes(), 3);
            return new String(Base64.encode(crypt0, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the plain JSON text is returned instead, still carrying the
            // timestamp if the put succeeded.
            return jsonObject.toString();
        }
    }

    public static LoadingV2Dialog showLoadingDialog(Context context, LoadingV2Dialog loadingDialog, JSONObject jsonObject) {
        // A dialog passed in is reused; otherwise one is built on the context's activity, falling
        // back to the top activity from ActivityTracker2.
        if (loadingDialog == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityTracker2.getInstance().getTopActivity();
            }
            if (activity != null) {
                loadingDialog = new LoadingV2Dialog(activity);
            }
        }
        // When no activity can be found the dialog stays null, nothing is shown and null is
        // returned, so the caller must handle a null result.
        if (loadingDialog != null) {
            // Without parameters the dialog shows with the image and cancelable settings it
            // already had; with parameters, a missing flag makes it non-cancelable.
            if (jsonObject != null) {
                String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                boolean cancelable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                loadingDialog.setImageUrl(url);
                loadingDialog.setCancelable(cancelable);
            }
            loadingDialog.show();
        }
        return loadingDialog;
    }

    public static void dismissDialog(LoadingV2Dialog loadingDialog) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public static void filterExistingFiles(JSONObject jsonObject, CompletionHandler handler) {
        // When the array key is missing nothing is scheduled and the handler is never called.
        JSONArray appList = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appList != null) {
            int length = appList.length();
            // The scan runs on BackgroundExecutor, so the handler is completed from that
            // background thread, not from the caller's.
            BackgroundExecutor.getInstance().execute(() -> {
                try {
                    JSONArray useableArray = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject2 = appList.getJSONObject(i);
                        String packageName = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        // The download name falls back to the package name, and the tag falls back
                        // to another decoded default.
                        String downloadName = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
                        String tag = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        File cacheDir = FileCacheStrategy.getCacheFile(tag);
                        File[] files = cacheDir.listFiles();
                        // listFiles returns null for a directory that is absent or unreadable;
                        // such entries are dropped without error.
                        if (files != null) {
                            for (File file : files) {
                                // An entry is kept only when its tag directory holds a regular
                                // file named FileCacheStrategy.prefixedKey(downloadName) that
                                // passes AppUtils2.isApkFileValid; the break ends the scan at the
                                // first name match, valid or not.
                                if (file.getName().equals(FileCacheStrategy.prefixedKey(downloadName)) && !file.isDirectory()) {
                                    if (AppUtils2.isApkFileValid(AppHelper.getApplication(), file.getAbsolutePath())) {
                                        useableArray.put(jsonObject2);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    JSONObject replyNew = new JSONObject();
                    replyNew.put(StringDecoder.decode(new byte[]{}, new byte[]{}), useableArray);
                    handler.complete(replyNew.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public static void navigateToRoute(JSONObject jsonObject, final NavCallback callback) {
        // A null object or an empty URL returns silently without calling the callback.
        if (jsonObject == null) {
            return;
        }
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean openFragment = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Postcard postcard = ARouter.getInstance().build(Uri.parse(url));
            // Only when the flag is set does ARouter receive the NavCallback, together with a null
            // context; otherwise plain navigation() runs and the callback is not used.
            if (openFragment) {
                postcard.navigation(null, callback);
            } else {
                postcard.navigation();
            }
        } catch (Exception e) {
            // Errors from URI parsing or routing are printed and swallowed, leaving the callback
            // uncalled.
            e.printStackTrace();
        }
    }

    public static void downloadFile(JSONObject jsonObject, final CompletionHandler handler) {
        // The file name falls back to the URL and the tag to a decoded default; an empty URL
        // returns before anything is queued and no reply is sent.
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String packageName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        String tag = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadRequest request = new DownloadRequest();
        request.setSilent(false);
        request.setUpdateUrl(url);
        request.setFileName(packageName);
        UpdateBuilder builder3 = UpdateBuilder.createDefault();
        // Files are stored through a FileCacheStrategy built from the tag, the same class
        // filterExistingFiles queries with getCacheFile and prefixedKey.
        builder3.setFileProvider(new FileCacheStrategy(tag));
        builder3.setApkChecker(new DownloadFinishHandler());
        // Each reply carries a status code under a decoded key: 0 at start, 1 with progress, 2
        // once the file is downloaded and -1 on error. start and onProgress use setProgressData,
        // which leaves the call open for more updates, while onFileDownloaded and onError use
        // complete to end it.
        builder3.setProgressPrompt(new DownloadCallbackAdapter(new UpdateDownloadListener() {
            @Override
            public void onFileDownloaded(File file) {
                JSONObject reply = new JSONObject();
                try {
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(reply.toString());
            }

            @Override
            public void start() {
                JSONObject reply = new JSONObject();
                try {
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(reply.toString());
            }

            @Override
            public void onProgress(long current, long total) {
                JSONObject reply = new JSONObject();
                // Example: 512 of 2048 bytes gives 0.25, formatted from 25.0 plus a suffix. With
                // total 0 and current positive the division yields Infinity and the fixed string
                // is chosen; 0 over 0 gives NaN, which fails the comparison and is formatted.
                double percent = (double) current / total;
                String progressStr = percent > 1.0d
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(percent * 100.0d))
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    // The raw byte counts travel as longs next to the formatted text.
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), current);
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), total);
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), progressStr);
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.setProgressData(reply.toString());
            }

            @Override
            public void onError(Throwable error) {
                JSONObject reply = new JSONObject();
                try {
                    reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(reply.toString());
            }
        }));
        DownloadDispatcher.getInstance().enqueue(request, builder3);
    }

    public static void processInstallAction(JSONObject jsonObject) {
        // Delegates to CacheHelper.removeCachedString and returns nothing to the page.
        CacheHelper.removeCachedString(jsonObject);
    }

    public static void checkAppInstalled(Context context, JSONObject jsonObject, CompletionHandler handler) {
        // The reply reports whether AppPackageUtils.openUri returned true for this URI; both
        // branches write the same key.
        String uri = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject reply = new JSONObject();
        try {
            if (AppPackageUtils.openUri(context, uri)) {
                reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            } else {
                reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is sent even when a put failed, in which case it is an empty object.
        handler.complete(reply.toString());
    }

    public static void requireLogin(Context context, final CompletionHandler handler) {
        // The handler is completed with an empty JSON object once the login provider runs the
        // callback; if the provider never calls it, the page gets no reply.
        ComponentManager.Companion.getInstance().getLoginProvider().login(context, () -> handler.complete(new JSONObject().toString()));
    }

    public static void vibrate(JSONObject jsonObject) {
        // The duration defaults to 500 ms when the key is absent; hasVibrator keeps the call from
        // running on devices without the hardware.
        int millis = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 500);
        Vibrator vibrator = (Vibrator) AppHelper.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }

    public static String getNetworkType() {
        // Starts from a decoded default label, which remains when the device is connected but the
        // active info is null or not available.
        String netType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (NetworkUtils.isConnected()) {
            // Ethernet is checked before the active network, so a device with ethernet and another
            // link reports the ethernet label.
            if (isEthernetConnected()) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                NetworkInfo networkInfo = getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int nType = networkInfo.getType();
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile subtypes fall into four case lists (GPRS through GSM, UMTS
                        // through TD_SCDMA, LTE with IWLAN, and NR), each mapped to one decoded
                        // label.
                        switch (networkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            default:
                                String subTypeName = networkInfo.getSubtypeName();
                                // The three comparisons ignore case; a subtype name matching none
                                // of them gets the first label and a name matching any gets the
                                // second.
                                netType = !subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        && !subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        && !subTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                        }
                    } else {
                        // Connected types other than wifi and mobile get a separate decoded label.
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } else {
            // With no connection the label is the empty string, replacing the default.
            netType = "";
        }
        // The result is a JSON object with one key holding the label; if the put fails the object
        // is returned empty.
        JSONObject reply = new JSONObject();
        try {
            reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reply.toString();
    }
}
