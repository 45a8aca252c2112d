package unnamed;

/**
 * 回调接口
 * <p>
 * 只有一个方法，支持 Lambda 表达式。
 * </p>
 */
public interface ReadyCallback {

    /**
     * 执行回调方法
     */
    void execute();
}
