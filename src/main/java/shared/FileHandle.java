/*
 * Carries the File that DefaultFileStore.openFile confirmed is a regular file.
 */
package shared;

import java.io.File;

/**
 * An opened file of a FileStore.
 */
public class FileHandle {
    public final File file;

    public FileHandle(File file) {
        this.file = file;
    }
}
