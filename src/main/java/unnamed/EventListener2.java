package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives the SDK's statistics events (EventForwarder hands them on); ProviderHolder creates the
 * class that the config names.
 */
public interface EventListener2 {
    void onEvent(Context context, String eventName, JSONObject data);

    /** What the reporters call: hands the event to onEvent. */
    default void record(Context context, String eventName, JSONObject data) {
        onEvent(context, eventName, data);
    }
}
