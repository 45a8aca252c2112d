/*
 * File helpers that delete a path's contents recursively, optionally removing the path itself, and
 * copy one stream into another, closing both once the input is exhausted.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils3 {
    /**
     * deleteSelf is passed down to every level, so with false each subdirectory is emptied but
     * kept. For example, a/b/c.txt loses only c.txt, while with true the tree is removed
     * bottom-up.
     */
    public static void deleteRecursively(String path, boolean deleteSelf) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so a plain-file path is deleted only when
        // deleteSelf is true.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursively(child.getAbsolutePath(), deleteSelf);
                } else {
                    child.delete();
                }
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /**
     * Copies in 512-byte chunks until read returns -1. Closing happens only at that point, so if
     * read or write throws, both streams stay open for the caller.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[512];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                inputStream.close();
                outputStream.close();
                return;
            }
        }
    }
}
