package unnamed;

/** Builds the filter that EventTracker3 applies before an event is reported: RequestInterceptor's rules. */
public class EventConfigBuilder {
    public JsonMatcher build() {
        return new RequestInterceptor(null);
    }
}
