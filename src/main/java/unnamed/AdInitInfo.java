package unnamed;

/** What the SDK's start reports (AdTrackReporter.reportAdResult): its environment, switch, source id and bidding. */
public class AdInitInfo {
    private int activityType;
    private boolean enabled;
    private String sourceId;
    private boolean bidding;

    public int getActivityType() {
        return activityType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSourceId() {
        return sourceId;
    }

    public boolean isBidding() {
        return bidding;
    }
}
