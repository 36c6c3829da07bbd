/*
 * Observer contract for status reports: state changes with a chunk id, failures and warnings with
 * an exception, events with metadata, indexing, progress as local and discovered media counts, and
 * totals.
 */
package app.core;

import shared.EventMetadata;

public interface Monitor {
  void onStateChanged(boolean scanStatus, long chunkId);

  void onFailure(String name, Exception error);

  void onChanged(Object remoteDataList);

  void onEvent(Object envelope, EventMetadata metadata);

  void onIndexed(Object indexable, int num);

  void release(Object list);

  void onProgress(int localMediaCount, int discoveredMediaCount);

  void onWarning(String name, Exception error);

  Object get();

  void onCount(int totalDiscovered);
}
