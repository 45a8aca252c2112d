package unnamed;

/** Told when the app comes to the foreground or goes to the background (UsageTimer times the use by it). */
public interface AppStateListener {
    void onResume();

    void onPause();

    void startTiming();

    void pauseTiming();
}
