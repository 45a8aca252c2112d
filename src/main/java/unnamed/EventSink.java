package unnamed;

import org.json.JSONObject;

public interface EventSink {
    void track(String eventName, JSONObject params);
    void flush();
}
