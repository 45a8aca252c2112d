package unnamed;

/**
 * 广告加载任务接口
 */
public interface AdLoadTask extends Cancelable {

    void start();
}
