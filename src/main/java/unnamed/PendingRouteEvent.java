package unnamed;

/** Posted (sticky) when the main screen opens with a route to follow. */
public class PendingRouteEvent {
    private final String route;

    public PendingRouteEvent(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }
}
