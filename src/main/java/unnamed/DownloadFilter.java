/*
 * Chooses a retry count per URL and decides whether a FileDownloadModel's download is complete.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadFilter {

    int getRetryCount(String url, int retryCount);

    boolean isDownloadComplete(FileDownloadModel model);
}
