/*
 * Receives download progress text and completion, optionally with the resulting file path.
 */
package unnamed;

/**
 * description ：下载监听器
 */
public interface DownloadListener3 {

    void setProgressData(String progressData);

    void complete(String filePath);

    void complete();

}
