/*
 * Random-access file writing: seek, set the length, write byte ranges, then flush and close.
 */
package unnamed;

import java.io.IOException;

public interface RandomFileStream {
    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(long totalLength) throws IOException, IllegalAccessException;

    void write(byte[] b, final int offset, final int len) throws IOException;

    void close() throws IOException;

    void flush() throws IOException;
}
