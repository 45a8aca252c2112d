package unnamed;

/**
 * 状态改变回调
 */
public interface ChangeListener {
    /**
     * 状态改变时被调用
     *
     * @param oldState old
     * @param newState new
     */
    void onChanged(boolean oldState, boolean newState);
}
