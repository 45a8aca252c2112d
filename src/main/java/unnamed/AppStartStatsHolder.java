package unnamed;

/** The app's start statistics as last received; none until the server has sent them. */
public final class AppStartStatsHolder {
    public static final AppStartStatsHolder instance = new AppStartStatsHolder();

    private volatile AppStartStats appStartStats;

    private AppStartStatsHolder() {
    }

    public AppStartStats getAppStartStats() {
        return appStartStats;
    }
}
