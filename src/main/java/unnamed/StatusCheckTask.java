package unnamed;

/**
 * Tourist mode's timer (AdLauncher starts it for a tourist): when the tourist's play time is over, the login
 * handler shows the tourist time-out dialog, and again at each interval while the tourist plays on.
 */
public class StatusCheckTask extends PeriodicTask2 {
    public static final int TOURIST_MINUTES = 60;

    public StatusCheckTask() {
        setDelay(TOURIST_MINUTES * 60 * 1000L);
        setInterval(TOURIST_MINUTES * 60 * 1000);
    }

    @Override
    public void run() {
        AdLauncher.getInstance().getListener().showDialog();
    }
}
