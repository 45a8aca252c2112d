/*
 * Provides one shared client, built on BaseNetClient, for the app's signed HTTP calls. Both
 * request methods pass their path through buildUrl, which signs it with the CryptoUtil token
 * against getBaseUrl. getJson builds a GET path from the config URL part and an app or device id,
 * sends it as a StringGetRequest, and hands the caller one inner JSON object or an error.
 * postReport posts a JSON body unless the config turns reporting off. Its outcome is only logged,
 * and the caller gets no callback.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester2 extends BaseNetClient {

    /**
     * Holder for the shared instance. The JVM builds INSTANCE when this class is first
     * initialized, which happens on the first getInstance call, and class initialization is
     * thread-safe, so no locking is needed.
     */
    public static class InstanceHolder {
        private static final ApiRequester2 INSTANCE = new ApiRequester2();

        private InstanceHolder() {
        }

        public static ApiRequester2 getInstance() {
            long startTime = System.currentTimeMillis();
            ApiRequester2 instance = INSTANCE;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * The app object is read from AppBootstrap2 when the instance is built, which for the holder
     * means the first getInstance call, so AppBootstrap2 should be ready by then.
     */
    public ApiRequester2() {
        super(AppBootstrap2.getApp());
    }

    public static ApiRequester2 getInstance() {
        long startTime = System.currentTimeMillis();
        ApiRequester2 instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public String buildUrl(String s) {
        long startTime = System.currentTimeMillis();
        String signedUrl = CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), getBaseUrl(), s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    public void getJson(String s, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Picks the app id when it is non-empty and falls back to the device id otherwise. For
        // example, an app id of "" or null sends the device id in the path.
        String id = TextUtils.isEmpty(AppBootstrap2.getAppId()) ? AppBootstrap2.getDeviceId() : AppBootstrap2.getAppId();
        StringBuilder urlBuilder = new StringBuilder(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        urlBuilder.append(AppBootstrap2.getConfig().getUrlPart()).append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        urlBuilder.append(id);
        // toString takes a snapshot of the path ending in the id. If s is non-empty, the builder
        // keeps growing, so finalUrl must be rebuilt after the extra segment is appended.
        String finalUrl = urlBuilder.toString();
        if (!TextUtils.isEmpty(s)) {
            urlBuilder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            urlBuilder.append(s);
            finalUrl = urlBuilder.toString();
        }
        BaseRequest2.RequestBuilder2<StringGetRequest, String> builder = StringGetRequest.newBuilder(AppBootstrap2.getApp()).setUrl(buildUrl(finalUrl));
        builder.setListener(response -> {
            long responseStartTime = System.currentTimeMillis();
            try {
                // Only one named inner object of the response is passed on. If that field is
                // absent or not an object (optJSONObject gives null), or the body is not valid
                // JSON, control falls through to the VolleyError below. Each response therefore
                // ends in exactly one of the caller's two listeners.
                JSONObject data = new JSONObject(response).optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (data != null) {
                    responseListener.onResponse(data);
                    long responseElapsed = System.currentTimeMillis() - responseStartTime;
                    if (responseElapsed > 1715153578911L) {
                        System.out.println(responseElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } catch (JSONException e) {
            }
            errorListener.onErrorResponse(new VolleyError(StringCipher.decrypt(new byte[]{}, new byte[]{})));
            long responseElapsed = System.currentTimeMillis() - responseStartTime;
            if (responseElapsed > 1715153578912L) {
                System.out.println(responseElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        // Transport and HTTP failures reach the caller as the original VolleyError, unlike the
        // parse failures above, which get a new one.
        builder.setErrorListener(volleyError -> {
            long failureStartTime = System.currentTimeMillis();
            errorListener.onErrorResponse(volleyError);
            long failureElapsed = System.currentTimeMillis() - failureStartTime;
            if (failureElapsed > 1715153578911L) {
                System.out.println(failureElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        builder.build2().executeRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void postReport(String reportType, String content, String fingerprint) {
        long startTime = System.currentTimeMillis();
        // When the config turns reporting off, nothing is built or sent.
        if (AppBootstrap2.getConfig().isReportDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String finalUrl = buildUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), reportType);
            // The content key is left out when content is null or empty. With org.json, putting a
            // null fingerprint also leaves its key out, because a null value removes the mapping.
            if (!TextUtils.isEmpty(content)) {
                body.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), content);
            }
            body.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), fingerprint);
            ApiRequest.Builder taskManager = createTaskManager();
            taskManager.setUrl(finalUrl).setParams(body);
            // Success and failure are only written to the debug log, so a lost report is invisible
            // to the caller.
            taskManager.setSuccessListener(s -> {
                long successStartTime = System.currentTimeMillis();
                LogUtils.logDebug(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long successElapsed = System.currentTimeMillis() - successStartTime;
                if (successElapsed > 1715153578911L) {
                    System.out.println(successElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            taskManager.setErrorListener(volleyError -> {
                long failureStartTime = System.currentTimeMillis();
                LogUtils.logDebug(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                long failureElapsed = System.currentTimeMillis() - failureStartTime;
                if (failureElapsed > 1715153578911L) {
                    System.out.println(failureElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            // Volley's policy here gives the first attempt 10000 ms and allows one retry. The
            // backoff multiplier adds 10000 × 1.0 to the timeout, so the retry waits 20000 ms.
            taskManager.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            taskManager.build().enqueueSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String url = StringCipher.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
