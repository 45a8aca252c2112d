/*
 * Exposes BaseDiskCache's three constructors unchanged, passing the directory, optional local
 * directory and file name Generator straight to the superclass.
 */
package unnamed;

import java.io.File;

public class FileStore extends BaseDiskCache {

    public FileStore(File directory) {
        super(directory);
    }

    public FileStore(File directory, File localDirectory) {
        super(directory, localDirectory);
    }

    public FileStore(File directory, File localDirectory, Generator fileNameGenerator) {
        super(directory, localDirectory, fileNameGenerator);
    }
}
