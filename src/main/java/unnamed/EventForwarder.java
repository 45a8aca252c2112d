/*
 * Forwards selected app events to the stat provider obtained from ComponentManager. Only event
 * names in the fixed forward list pass. Before forwarding, it may add an integer field of 2 to the
 * event's JSON, but only when a reflection check finds a matching declared field on StatCodes.
 * That check runs once per instance.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventForwarder implements EventListener2 {
    private static final List<String> FORWARDED_EVENTS = Arrays.asList(new String[]{});
    /**
     * Null means the reflection check has not run yet; after the first call it holds the outcome
     * for this instance.
     */
    private Boolean cachedFieldCheck = null;

    // Checks once, via reflection, whether the status-code field exists and caches the result.
    private boolean isFieldPresent() {
        if (cachedFieldCheck != null) return cachedFieldCheck;
        try {
            StatusCodes.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            cachedFieldCheck = true;
        } catch (Throwable t) {
            // Any failure of the lookup counts as absent and is cached, so the reflection is not
            // retried.
            cachedFieldCheck = false;
        }
        return cachedFieldCheck;
    }

    @Override
    public void onEvent(Context context, String eventName, JSONObject resultAd) {
        if (FORWARDED_EVENTS.contains(eventName)) {
            try {
                // A null resultAd skips the write but is still forwarded below. A JSON error here
                // is swallowed, so forwarding goes ahead either way.
                if (isFieldPresent() && resultAd != null) {
                    resultAd.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (Throwable t) {
            }
            ComponentManager.Companion.getInstance().getStatProvider().onStatEvent(eventName, resultAd);
        }
    }
}
