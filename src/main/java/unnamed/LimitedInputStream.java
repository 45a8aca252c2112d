/*
 * Wraps an input stream and forwards every read, skip, mark, reset and close call to it unchanged,
 * while available() reports the fixed readLimit given at construction instead of asking the
 * wrapped stream. Reads themselves are not capped by readLimit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {
    // 被装饰对象
    private final InputStream target;
    // available() 返回的大小
    private final int readLimit;

    public LimitedInputStream(InputStream in, int readLimit) {
        this.target = in;
        this.readLimit = readLimit;
    }

    /**
     * The value does not shrink as bytes are read and does not depend on what the wrapped stream
     * can actually supply.
     */
    @Override
    public int available() {
        return readLimit;
    }

    @Override
    public void close() throws IOException {
        target.close();
    }

    @Override
    public void mark(int readlimit) {
        target.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return target.markSupported();
    }

    @Override
    public int read() throws IOException {
        return target.read();
    }

    @Override
    public void reset() throws IOException {
        target.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return target.skip(byteCount);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return target.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return target.read(b, off, len);
    }
}
