package unnamed;

public interface AdLoadCallback3 {

    /**
     * 加载过程中进度变化
     * @param progress 加载进度
     */
    void onProgress(int progress);

    /**
     * 加载完成
     */
    void onComplete();

    /**
     * 加载成功
     * @param assetPath 加载结果
     */
    void onLoaded(String assetPath);

    /**
     * 加载失败
     * @param error 错误信息
     */
    void onError(String error);

}
