package unnamed;

public interface DownloadQueue {

    boolean addTask(String url, AdFilter params);

    boolean replaceTask(String url, AdFilter params);

    boolean removeTask(BaseOrder order);

    void updateTask(BaseOrder order);
}
