/*
 * Immutable wrapper around one boolean fixed at construction and read back through getEnabled.
 */
package unnamed;

/** 表示是否启用某个功能的简单模型 */
public class EnabledFlag {
    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() { return enabled; }
}
