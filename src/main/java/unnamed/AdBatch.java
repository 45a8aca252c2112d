/*
 * Holds a batch status code and a list of LoadState items, reporting success only when the status
 * equals 1.
 */
package unnamed;

import java.util.List;

/**
 * 加载队列模型。
 */
public class AdBatch {
    /**
     * 当前状态。
     */
    private int status;
    /**
     * 对象在队列中的处理状态。
     */
    private List<LoadState> items;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public List<LoadState> getItems() {
        return items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 队列中是否有处于加载状态的项。
     */
    public boolean hasAppDownload() {
        // Returns on the first loading item, so an empty list gives false; if setItems was never
        // called, iterating the null list throws NullPointerException.
        for (LoadState item : items) {
            if (item.isLoading()) {
                return true;
            }
        }
        return false;
    }

    public void setItems(List<LoadState> items) {
        this.items = items;
    }
}
