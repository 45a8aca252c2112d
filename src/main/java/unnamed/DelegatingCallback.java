/*
 * Forwards match checks to a wrapped JsonMatcher and answers false instead of failing when that
 * matcher is null.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingCallback implements JsonMatcher {
    private final JsonMatcher delegate;

    public DelegatingCallback(JsonMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(String key, JSONObject json) {
        return delegate != null && delegate.matches(key, json);
    }
}
