/*
 * Fills each PeriodicTask2 lifecycle hook and run with no work beyond a timing check, for callers
 * that need a task but want nothing done.
 */
package unnamed;

/**
 * 这是一个空的生命周期组件
 */
public class NoOpLifecycleTask extends PeriodicTask2 {
    @Override
    public void onCreate() {
        long stamp = System.currentTimeMillis();
        // Both clock readings come back to back, so elapsed is only the gap between two reads and
        // is compared with the fixed threshold before any print.
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long stamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        long stamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long stamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
