/*
 * Reports readiness and switches a state on or off, returning a boolean result.
 */
package unnamed;

public interface Toggleable {
    boolean isReady();

    boolean applyState(boolean enable);
}
