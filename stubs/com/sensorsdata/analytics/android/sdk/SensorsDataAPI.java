// Stand-in for the Sensors analytics SDK (not served): keeps what it is given (events with the super properties
// merged in, profile, distinct id) in memory and sends nothing; while data collection is disabled it keeps no events.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SAConfigOptions options;
    private boolean collecting = true;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<WebView> webViews = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.options = options;
            INSTANCE.collecting = !options.dataCollectDisabled;
        }
    }

    public synchronized void enableDataCollect() {
        collecting = true;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (!collecting) {
            return;
        }
        JSONObject all = new JSONObject();
        merge(superProperties, all);
        merge(properties, all);
        // Holds only name, distinct id and merged properties; the Sensors SDK also adds preset
        // properties such as time and device.
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("distinctId", distinctId);
            event.put("properties", all);
        } catch (JSONException ignored) {
        }
        events.add(event);
    }

    /**
     * Here a plain event on each call; the Sensors SDK records the installation only the first
     * time.
     */
    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void profileSet(JSONObject properties) {
        merge(properties, profile);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Only records the view; the Sensors SDK wires the page's JavaScript events into its own
     * tracking.
     */
    public synchronized void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        webViews.add(webView);
    }

    /** What was kept, for whoever reads it back. */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized JSONObject getProfile() {
        return profile;
    }

    public synchronized String getServerUrl() {
        return options == null ? null : options.serverUrl;
    }

    public synchronized boolean isDataCollectEnabled() {
        return collecting;
    }

    private static void merge(JSONObject from, JSONObject into) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
