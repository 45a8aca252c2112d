package unnamed;

public interface ResultCallback11 {
    /**
     * 恢复结果
     *
     * @param isRecover 是否恢复成功
     * @param message   信息
     */
    void onResult(boolean isRecover, String message);
}
