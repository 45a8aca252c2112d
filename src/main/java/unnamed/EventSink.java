/*
 * Contract for reporting a named event with JSON parameters and flushing what has been reported.
 */
package unnamed;

import org.json.JSONObject;

public interface EventSink {
    void report(String eventName, JSONObject params);
    void flush();
}
