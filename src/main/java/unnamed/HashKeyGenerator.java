/*
 * Computes an int id as the String hash of an MD5 of a formatted path and name, choosing the
 * format pattern by a boolean flag.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class HashKeyGenerator implements DownloadTaskHelper.ResultReporter {
    @Override
    public int reportForId(int state, String path, String crawlState, boolean success) {
        // state is ignored, and crawlState is passed as the file name.
        return report(path, crawlState, success);
    }

    @Override
    public int report(String path, String fileName, boolean isStorageX) {
        return isStorageX ?
                FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", path, fileName))
                        .hashCode() :
                FileDownloadUtils.md5(FileDownloadUtils.formatString("", path, fileName)).hashCode();
    }
}
