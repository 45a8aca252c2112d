package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides stream copying capabilities
 */
public final class IoUtils {
    public static final int DEFAULT_ESTIMATE_BYTES = 500 * 1024; // 500 Kb

    /**
     * The default IO copy buffer size, in bytes
     */
    public static final int BUFFER_SIZE = 32768; // 32 Kb

    /**
     * Minimal progress percent that is required to avoid stopping IO copying
     */
    public static final int MIN_PROGRESS_PERCENT = 75;

    private IoUtils() {
    }

    /**
     * Copies bytes from an InputStream to an OutputStream using the
     * default buffer size.
     */
    public static boolean copy(InputStream is, OutputStream os, CopyProgressListener listener) throws IOException {
        return copyWithProgress(is, os, listener, BUFFER_SIZE);
    }

    public static void drain(InputStream inputStream) {
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (inputStream.read(buffer, 0, BUFFER_SIZE) != -1);
        } catch (IOException e) {
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Closes the {@link Closeable} object and ignores possible errors.
     * @param closeable the object to close
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Copies bytes from an InputStream to an OutputStream using the
     * specified buffer size. Returns false if the listener stopped the copy.
     */
    public static boolean copyWithProgress(InputStream is, OutputStream os, CopyProgressListener listener, int bufferSize) throws IOException {
        int current = 0;
        int total = is.available();
        if (total <= 0) total = DEFAULT_ESTIMATE_BYTES;

        byte[] bytes = new byte[bufferSize];
        int count;

        if (shouldAbort(listener, current, total)) return false;
        while ((count = is.read(bytes, 0, bufferSize)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (shouldAbort(listener, current, total)) return false;
        }
        os.flush();
        return true;
    }

    private static boolean shouldAbort(CopyProgressListener listener, int current, int total) {
        return listener != null && !listener.onBytesCopied(current, total)
                && current * 100 / total < MIN_PROGRESS_PERCENT;
    }

    public interface CopyProgressListener {
        boolean onBytesCopied(int current, int total);
    }
}
