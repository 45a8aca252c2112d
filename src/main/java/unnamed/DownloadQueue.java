/*
 * A task queue contract where adding and replacing go by URL with filter params, and removing and
 * updating go by download event.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public interface DownloadQueue {

    boolean addTask(String url, AdFilter params);

    boolean replaceTask(String url, AdFilter params);

    boolean removeTask(IDownloadEvent order);

    void updateTask(IDownloadEvent order);
}
