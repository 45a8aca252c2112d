package unnamed;

/** Settings of the downloader: where its engine runs and how often progress is written through to storage. */
public final class AppConfig2 {

    private static final AppConfig2 INSTANCE = new AppConfig2();

    /** false: the engine runs in the app's own process; true: in the download service, reached by binding. */
    public final boolean useServiceEngine = false;
    public final long syncIntervalMillis = 2000;

    private AppConfig2() {
    }

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }
}
