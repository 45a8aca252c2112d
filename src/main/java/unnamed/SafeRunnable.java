/*
 * Runs a wrapped task at most once to completion: success clears it so later runs do nothing, and
 * a throwing task stays set, with any Throwable except NoClassDefFoundError printed.
 */
package unnamed;

public class SafeRunnable implements Runnable {

    private Runnable task;

    public long delay;

    public SafeRunnable(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            Runnable task = this.task;
            if (task != null) {
                task.run();

                this.task = null;
            }
        } catch (Throwable e) {
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
