/*
 * Holds one public string constant naming the foreground-state key.
 */
package unnamed;

/**
 * 前台状态相关常量定义
 */
public class ForegroundKeys {
    public static final String foregroundKey = "is_foreground";
}
