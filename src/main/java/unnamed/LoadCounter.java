package unnamed;

/**
 * Holds the bid session back for a given time (AdLoaderBridge.waitForTimeout: the time its config request took)
 * before the bridge takes the new position config.
 */
public class LoadCounter {

    public static void await(long timeout) {
        if (timeout <= 0) {
            return;
        }
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
