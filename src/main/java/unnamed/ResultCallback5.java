package unnamed;

public interface ResultCallback5<T> {

    /**
     * 获取结果
     * @param result 结果对象
     */
    void onResult(T result);
}
