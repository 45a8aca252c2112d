package unnamed;

/**
 * 加载状态及其附带信息
 */
public class LoadState {
    private int state;

    private String title;

    private String label;

    private int count;

    private String errorMessage;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;

    /**
     * 设置加载状态
     *
     * @param state 状态
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 获取加载状态
     *
     * @return 状态
     */
    public int getState() {
        return state;
    }

    /**
     * 是否正在加载
     *
     * @return 状态为 STATE_ACTIVE 时为 true
     */
    public boolean isLoading() {
        return state == STATE_ACTIVE;
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置标签
     *
     * @param label 标签
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 获取标签
     *
     * @return 标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 重置加载状态，其余字段保持不变
     */
    public void reset() {
        state = STATE_IDLE;
    }

    /**
     * 设置次数
     *
     * @param count 次数
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取次数
     *
     * @return 次数
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置错误信息
     *
     * @param errorMessage 错误信息
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 获取错误信息
     *
     * @return 错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
