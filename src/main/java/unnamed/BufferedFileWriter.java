/*
 * A file writer that pairs a RandomAccessFile with a BufferedOutputStream opened on the same file
 * descriptor. Writes go through the buffer, while seek and setLength act directly on the file.
 * Both share one file position, so buffered bytes land wherever the position is when the buffer
 * flushes. To keep data at its intended offset, call flush before seek.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements RandomFileStream {
    private final BufferedOutputStream output;
    private final RandomAccessFile file;
    private final FileDescriptor fileDescriptor;

    public BufferedFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "");
        this.fileDescriptor = this.file.getFD();
        this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        // The buffered stream is closed first so its pending bytes are written before the
        // descriptor is released.
        this.output.close();
        this.file.close();
    }

    /**
     * Flushing the buffer alone only hands the bytes to the OS. sync then forces them to the
     * storage device before returning.
     */
    @Override
    public void flush() throws IOException {
        this.output.flush();
        this.fileDescriptor.sync();
    }

    @Override
    public void seek(long offset) throws IOException {
        this.file.seek(offset);
    }

    @Override
    public void setLength(long length) throws IOException {
        this.file.setLength(length);
    }

    @Override
    public void write(byte[] data, int offset, int size) throws IOException {
        this.output.write(data, offset, size);
    }

    /**
     * Builds one writer per file. isReady is always true, so no setup is needed first.
     */
    public static class Factory implements DownloadTaskHelper.FileProcessor {
        @Override
        public RandomFileStream process(File file) throws IOException {
            return new BufferedFileWriter(file);
        }

        @Override
        public boolean isReady() {
            return true;
        }
    }
}
