/*
 * Sends analytics events for an ad shown in a web page's component. The three public methods
 * differ only in the event name and in whether a position is sent. They all share track, which
 * reads the component's request for tag, source and price. The event and property names come from
 * StringDecoder2.decode.
 */
package com.syvetor.basis.statistics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdComponent;
import unnamed.AdComponentRequest;
import unnamed.StringDecoder2;

/** The analytics events of an ad shown in a web page's component (ComponentPageManager): the ad, its detail, its position. */
public class SensorsMustangAD {
    /**
     * Gives Java callers the same SensorsMustangAD.Companion.getInstance() call that a Kotlin
     * companion object would.
     */
    public static final Companion Companion = new Companion();
    /**
     * Created once, when the class loads, and returned on every call through Companion.
     */
    private static final SensorsMustangAD instance = new SensorsMustangAD();

    public static final class Companion {
        private Companion() {
        }

        public SensorsMustangAD getInstance() {
            return instance;
        }
    }

    public void trackAd(AdComponent component) {
        track(StringDecoder2.decode(new byte[]{}, new byte[]{}), component, null);
    }

    public void trackAdDetail(AdComponent component) {
        track(StringDecoder2.decode(new byte[]{}, new byte[]{}), component, null);
    }

    /**
     * The only entry point that sends a position; the other two pass null.
     */
    public void trackAdPosition(AdComponent component, String position) {
        track(StringDecoder2.decode(new byte[]{}, new byte[]{}), component, position);
    }

    private void track(String event, AdComponent component, String position) {
        // A null component sends nothing at all, not even an event without properties.
        if (component == null) {
            return;
        }
        AdComponentRequest holder = component.getHolder();
        JSONObject properties = new JSONObject();
        // If a put fails, the properties already added are kept and the event is still sent.
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), holder.getTag());
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), holder.getSource());
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), holder.getPrice());
            // The position property is added only when a position is given, so trackAd and
            // trackAdDetail events never carry it.
            if (position != null) {
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), position);
            }
        } catch (JSONException ignored) {
        }
        // Sends through the analytics SDK's shared instance with the name that the calling method
        // chose.
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
