/*
 * Declares a callback with one no-argument method, invoke.
 */
package unnamed;

public interface ActionCallback {
    void invoke();
}
