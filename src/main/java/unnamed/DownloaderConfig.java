package unnamed;

/** Settings of the downloader: where its engine runs and how often progress is written through to storage. */
public final class DownloaderConfig {

    private static final DownloaderConfig INSTANCE = new DownloaderConfig();

    /** false: the engine runs in the app's own process; true: in the download service, reached by binding. */
    public final boolean useServiceEngine = false;
    public final long syncIntervalMillis = 2000;

    private DownloaderConfig() {
    }

    public static DownloaderConfig getInstance() {
        return INSTANCE;
    }
}
