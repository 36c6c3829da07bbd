package app.core;

import java.io.IOException;

import shared.Component;
import shared.Element;
import shared.ReadFlags;

/**
 * Extends both Element and Component.
 */
public interface StreamReader extends Element, Component {

  /** Prepares the stream to be read. */
  boolean prepare(ServiceHost engine) throws IOException, InterruptedException;

  /** Releases the stream. */
  void close();

  /** Open the stream. */
  void open();

  /**
   * Attempts to read from the stream.
   */
  int readData(ServiceHost engine, ReadFlags flags) throws IOException, InterruptedException;

  void onSampleRead(Object samplesRead);

  void seekStream(long positionMs, long delayMs);

  void setSink(ViewListener request);
}
