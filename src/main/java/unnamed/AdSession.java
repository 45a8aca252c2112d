/*
 * Lifecycle contract for one ad session: readiness, show, dismiss, teardown and reset.
 */
package unnamed;

public interface AdSession {
    boolean isReady();
    void show();
    void dismiss();
    void destroy();
    void reset();
    Runnable getRemovalTask();
}
