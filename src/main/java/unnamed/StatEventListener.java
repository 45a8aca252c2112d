/*
 * Declares a callback surface that receives events with a task, a model name and data, adds,
 * removes and updates LoginCallback2 instances, applies a config and reports whether it is
 * enabled.
 */
package unnamed;

public interface StatEventListener {
    void onEvent(TaskCallbacks task, String modelName, String data);
    void registerCallback(LoginCallback2 callback);
    void unregisterCallback(LoginCallback2 callback);
    void applyConfig(SimpleCallback config);
    void updateCallback(boolean enabled, boolean uploadEnable, LoginCallback2 callback);
    boolean isEnabled();
}
