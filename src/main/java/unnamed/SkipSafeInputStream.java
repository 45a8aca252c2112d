package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipSafeInputStream extends FilterInputStream {

    public SkipSafeInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public long skip(long length) throws IOException {
        long offset = 0;
        while (offset < length) {
            long read = this.in.skip(length - offset);
            if (read == 0) {
                // skip made no progress: read one byte to tell a stall from the end of the stream
                int checkReadable = read();
                if (checkReadable < 0) {
                    break;
                }

                read = 1;
            }
            offset += read;
        }
        return offset;
    }
}
