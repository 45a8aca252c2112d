package unnamed;

/** Accepts a downloaded file that exists and is not empty: the web's downloads carry no version or checksum. */
public class DownloadFinishHandler extends CacheFileTask {

    @Override
    public boolean execute() {
        return file != null && file.isFile() && file.length() > 0;
    }

    @Override
    public void cleanup() throws Exception {
        if (!execute()) {
            throw new IllegalStateException("Downloaded file is missing or empty: " + file);
        }
    }
}
