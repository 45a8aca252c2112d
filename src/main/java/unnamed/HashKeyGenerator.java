package unnamed;

public class HashKeyGenerator implements DownloadTaskHelper.ResultReporter {
    @Override
    public int report(int state, String path, String crawlState, boolean success) {
        return report(path, crawlState, success);
    }

    @Override
    public int report(String path, String fileName, boolean isStorageX) {
        return isStorageX ?
                KeyUtils.digest(KeyUtils.format("%sp%s@dir", path, fileName))
                        .hashCode() :
                KeyUtils.digest(KeyUtils.format("", path, fileName)).hashCode();
    }
}
