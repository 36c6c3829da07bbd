/*
 * Implements FileStore in memory: a list of entries, a cache reference and the last file opened,
 * with snapshots handed out as copies.
 */
package services;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.FileStore;
import media.Cache;
import shared.FileHandle;
import shared.OpenException;

/**
 * The plain FileStore: its entries and cache are kept in memory.
 */
public class DefaultFileStore implements FileStore {
    public final List entries = new ArrayList();
    public Cache cache;
    public File file;

    @Override
    public void setEntries(List entries) {
        this.entries.clear();
        this.entries.addAll(entries);
    }

    @Override
    public Cache getCache() {
        return cache;
    }

    @Override
    public void removeEntries(List entries) {
        // removeAll drops every equal element, so all duplicates of a removed entry go.
        this.entries.removeAll(entries);
    }

    @Override
    public long getSize() {
        // Counts entries, not bytes; after setting a, b and c and removing b, it returns 2.
        return entries.size();
    }

    @Override
    public FileHandle openFile(String path, boolean fileName) throws OpenException {
        File file = new File(path);
        // isFile is false both for a missing path and for a directory; either case throws, and the
        // previously opened file stays in place.
        if (!file.isFile()) {
            throw new OpenException("No file at " + path);
        }
        this.file = file;
        return new FileHandle(file);
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Object getSnapshot() {
        return new ArrayList(entries);
    }

    @Override
    public void setCache(Cache cache) {
        this.cache = cache;
    }
}
