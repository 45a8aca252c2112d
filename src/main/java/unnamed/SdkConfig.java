package unnamed;

/** An SDK's config as AdTrackReporter.reportConfig logs it: its name, app id, app key and channel. */
public class SdkConfig {
    public String name;
    public String appId;
    public String appKey;
    public String channel;
}
