/*
 * Maps a file's size in bytes to a cache level from 1 to 5, using rising thresholds of 1, 5, 50
 * and 100 MB where 1 MB is 1,048,576 bytes.
 */
package unnamed;

public class CacheLevelProvider implements DownloadTaskHelper.Handler2 {
    // 定义文件大小的阈值
    private static final long FILE_SIZE_1MB = 1024 * 1024; // 1 MB
    private static final long FILE_SIZE_5MB = 5 * FILE_SIZE_1MB; // 5 MB
    private static final long FILE_SIZE_50MB = 50 * FILE_SIZE_1MB; // 50 MB
    private static final long FILE_SIZE_100MB = 100 * FILE_SIZE_1MB; // 100 MB

    @Override
    public int handle(int ruleId, String url, String filePath, long fileSize) {
        // 根据文件大小返回不同的缓存级别
        if (fileSize < FILE_SIZE_1MB) {
            return 1;
        } else if (fileSize < FILE_SIZE_5MB) {
            return 2;
        } else if (fileSize < FILE_SIZE_50MB) {
            return 3;
        } else if (fileSize < FILE_SIZE_100MB) {
            return 4;
        } else {
            return 5;
        }
    }
}
