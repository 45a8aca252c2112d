/*
 * Contract for a view that is told when to resume or pause and that reports whether it is active.
 */
package unnamed;

public interface LifecycleView {
    void onResume();

    void onPause();

    boolean isActive();
}
