package unnamed;

/** Runs an update check again after a delay, until cancelled. */
public abstract class Scheduler {

    private UpdateBuilder builder;
    private long delay;
    private boolean cancelled;

    public final void schedule(UpdateBuilder builder, long delay) {
        this.builder = builder;
        this.delay = delay;
        this.cancelled = false;
    }

    public final void cancel() {
        cancelled = true;
        ActivityUtils2.getMainHandler().removeCallbacks(recheck);
    }

    private final Runnable recheck = new Runnable() {
        @Override
        public void run() {
            if (!cancelled && builder != null) {
                builder.start();
            }
        }
    };

    /** Called on each outcome of the check: schedules the next one. */
    protected final void handleEvent() {
        if (!cancelled && builder != null) {
            ActivityUtils2.getMainHandler().removeCallbacks(recheck);
            ActivityUtils2.getMainHandler().postDelayed(recheck, delay);
        }
    }
}
