/*
 * Builds a device report and one-off event messages and posts them to a signed endpoint. report
 * gathers install time, agent strings, optional location, device flags and the selected host into
 * a JSON object, and asks ConfigManager to fill a key set. It then waits for a black box string
 * before sendRecord adds both and posts. After posting, sendRecord hands the install time to
 * saveSessionTime, which stores it and logs an analytics detail only when it differs from the
 * cached value. sendEvent posts a single event and also tracks it through AnalyticsReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter2 extends BaseNetClient {

    /**
     * Field initializers run in declaration order, so store must stay above lastSyncTime, which
     * reads its cached value from store at construction.
     */
    private PreferenceStore store = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    private long lastSyncTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public StatsReporter2(Context context) {
        super(context);
    }

    /**
     * A JSON failure is only printed; the request is still built and sent with whatever fields
     * were added before the failure.
     */
    private void sendRecord(JSONObject params, Set keys, String url, Response.Listener listener, Response.ErrorListener errorListener, long timestamp, String blackbox) {
        long startTime = System.currentTimeMillis();

        try {
            // The black box key is added only for a non-empty value, so an empty or null callback
            // result leaves it out.
            if (!TextUtils.isEmpty(blackbox)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), blackbox);
            }
            JSONArray jsonArray = new JSONArray();
            Iterator iterator = keys.iterator();
            // The explicit index fills positions 0..n-1 in the set's iteration order; three keys
            // land at 0, 1 and 2, and an empty set gives an empty array.
            int index = 0;

            while (iterator.hasNext()) {
                jsonArray.put(index, (String) iterator.next());
                ++index;
            }

            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AppBootstrap2.isFeatureEnabled()) {
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + params.toString());
        }

        // The method value 1 equals Volley's Request.Method.POST constant.
        JsonApiRequest3 apiRequest = (JsonApiRequest3) JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build2();

        apiRequest.executeRequest();
        // This runs right after the request is issued, not in a listener, so the time is saved
        // whether or not the post succeeds.
        saveSessionTime(timestamp);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578851L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes and tracks only on change: with a cached 0, a timestamp of 5000 is stored and
     * tracked, and a second call with 5000 does nothing.
     */
    private void saveSessionTime(long timestamp) {
        long startTime = System.currentTimeMillis();

        if (timestamp != this.lastSyncTime) {
            this.lastSyncTime = timestamp;
            store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), timestamp);

            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());

                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils4.formatMillis(this.lastSyncTime, null));

                AnalyticsReporter.getInstance().trackDetail(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578851L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String buildUrl(String endpoint) {
        long startTime = System.currentTimeMillis();
        String signature = CryptoUtil.buildSignature(CryptoUtil.getFallbackToken(), this.getBaseUrl(), endpoint);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578851L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    public void report(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = this.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject params = new JSONObject();

        try {
            // The install time is both a report field and the timestamp later given to
            // saveSessionTime, so the stored sync time is the install time.
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(mContext);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), firstInstallTime);

            String userAgent = DeviceInfo2.getUserAgent();
            String httpAgent = DeviceInfo2.getHttpAgent();

            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(userAgent));
            }

            if (!TextUtils.isEmpty(httpAgent)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(httpAgent));
            }

            AdConfig config = AppBootstrap2.getConfig();
            // Location fields are added only when the config allows it and a last known location
            // exists; elements 0 and 1 go under separate keys.
            if (config.isLocationAllowed()) {
                double[] location = DeviceInfo2.getLastKnownLocation(mContext);
                if (location != null) {
                    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), location[0]);

                    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }

            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureSettingEnabled(mContext));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureSettingEnabledAlt(mContext));

            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkUtils2.hasKnownInterface());

            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            ConfigManager manager = ConfigManager.getInstance();
            String host = manager.getSelectedHost();
            // The selected host is sent as a one-element array and omitted entirely when empty.
            if (!TextUtils.isEmpty(host)) {
                JSONArray hostArray = new JSONArray();
                hostArray.put(host);
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hostArray);
            }
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);

            // The set is shared with the fetchConfig callback; sendRecord serializes whatever
            // items it holds at the moment the black box callback runs.
            Set keys = new HashSet();
            manager = ConfigManager.getInstance();
            manager.fetchConfig(mContext, s -> {
                long spendTime = System.currentTimeMillis();
                keys.addAll(ConfigManager.getInstance().getAllowedItems());
                long l = System.currentTimeMillis() - spendTime;
                if (l > 1715153578851L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });

            // Sending waits on the black box callback, which receives the already built params,
            // key set and signed URL.
            BlackBoxManager.requestBlackBox(s -> this.sendRecord(params, keys, url, listener, errorListener, firstInstallTime, s));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l = System.currentTimeMillis() - startTime;
        if (l > 1715153578851L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        String url = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578851L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Posts a flag set to true plus the event with no listeners, then tracks the same event
     * together with the session token.
     */
    public void sendEvent(String event) {
        long startTime = System.currentTimeMillis();
        String url = this.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);

            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + event);

            JsonApiRequest3 apiRequest = JsonApiRequest3.createBuilder(mContext)
                    .setUrl(url)
                    .setParams(json)
                    .setMethod(1)
                    .build2();
            apiRequest.executeRequest();

            // A fresh object is built for the analytics detail instead of changing the one already
            // handed to the request.
            json = new JSONObject();

            try {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());

                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);

                AnalyticsReporter.getInstance().trackDetail(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1715153578851L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
