/*
 * File store contract covering entry lists, a Cache, total size, the backing File, a snapshot and
 * opening handles by path.
 */
package app.core;

import java.io.File;
import java.util.List;

import media.Cache;
import services.DefaultFileStore;
import shared.FileHandle;
import shared.OpenException;

public interface FileStore {
  void setEntries(List entries);

  Cache getCache();

  void removeEntries(List entries);

  long getSize();

  FileHandle openFile(String path, boolean fileName) throws OpenException;

  File getFile();

  Object getSnapshot();

  void setCache(Cache cache);

  /**
   * Interface fields are implicitly public, static and final, so DEFAULT is one shared
   * DefaultFileStore created when FileStore is initialized.
   */
  FileStore DEFAULT = new DefaultFileStore();
}
