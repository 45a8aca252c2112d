/*
 * Decides whether the target JSONObject matches under the given string key, returning true on a
 * match.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonMatcher {
    boolean matches(String key, JSONObject target);
}
