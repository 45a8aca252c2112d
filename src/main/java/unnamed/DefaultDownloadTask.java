/*
 * Downloads a URL over HTTP into a file and reports the running byte count after each chunk. It
 * reports completion only when the whole body arrived. A non-2xx status or a body shorter than the
 * announced length ends in an IOException, and any partly written file is deleted first.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an update's APK over HTTP into its file, reporting progress. */
public class DefaultDownloadTask extends DownloadTask {

    @Override
    public void doDownload(String url, File dest) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status outside 200–299, such as 404 or 304, stops the download before dest is
            // opened.
            if (code < 200 || code >= 300) {
                throw new IOException("Download of " + url + " failed with " + code);
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            boolean whole = false;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    notifyProgress(current, total);
                }
                // With no Content-Length (total is -1), any length counts as whole. With a total
                // of 1000, a stream that ends at 600 does not.
                whole = total < 0 || current == total;
            } finally {
                // a download that breaks off leaves no file that would pass for downloaded
                if (!whole) {
                    // This also runs when the copy throws, because whole is still false at that
                    // point.
                    dest.delete();
                }
            }
            if (!whole) {
                throw new IOException("Download of " + url + " ended at " + current + " of " + total + " bytes");
            }
        } finally {
            connection.disconnect();
        }
        notifyComplete(dest);
    }
}
