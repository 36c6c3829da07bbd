/*
 * Exercises the entry list, the snapshot copying and the file opening of FileStore.DEFAULT against
 * a real temporary file.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.core.FileStore;
import shared.OpenException;

public class FileStoreTest {

    @Test
    public void defaultStoreKeepsEntriesAndOpensFiles() throws Exception {
        FileStore store = FileStore.DEFAULT;
        store.setEntries(Arrays.asList("x"));
        // The second call replaces the first list, so x is gone and the size below counts only a
        // and c.
        store.setEntries(Arrays.asList("a", "b", "c"));
        store.removeEntries(Arrays.asList("b"));
        assertEquals(2, store.getSize());
        List snapshot = (List) store.getSnapshot();
        // Clearing the returned snapshot must leave the store's entries intact.
        snapshot.clear();
        assertEquals(Arrays.asList("a", "c"), store.getSnapshot());

        File file = File.createTempFile("store", ".txt");
        file.deleteOnExit();
        assertEquals(file, store.openFile(file.getPath(), true).file);
        assertEquals(file, store.getFile());
        // A path that names no file must raise OpenException.
        assertThrows(OpenException.class, () -> store.openFile(file.getPath() + ".missing", true));
    }
}
