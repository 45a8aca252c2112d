/*
 * Two events: onStateChanged reports a boolean show flag, and onFinished signals completion.
 */
package unnamed;

/**
 * 状态回调接口
 */
public interface StateCallback {
    void onStateChanged(boolean show);
    void onFinished();
}
