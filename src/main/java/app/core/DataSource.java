/*
 * Data source contract where open takes a SourceState, returns a long and may throw IOException,
 * alongside skip, content access and a SourceSpec.
 */
package app.core;

import java.io.IOException;

import source.SourceSpec;
import source.SourceState;

public interface DataSource {
  Object getData();

  void skip(long advancedRefresh);

  long open(SourceState state) throws IOException;

  SourceSpec getSpec();
}
