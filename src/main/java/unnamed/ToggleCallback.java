/*
 * Callback for a new enabled state and, separately, for completion.
 */
package unnamed;

public interface ToggleCallback {
    void onStateChanged(boolean enabled);

    void onCompleted();
}
