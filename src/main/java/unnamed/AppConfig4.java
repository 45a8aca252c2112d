package unnamed;

/** The app's start statistics as last received; none until the server has sent them. */
public final class AppConfig4 {
    public static final AppConfig4 instance = new AppConfig4();

    private volatile AppStartStats appStartStats;

    private AppConfig4() {
    }

    public AppStartStats getAppStartStats() {
        return appStartStats;
    }
}
