package app.core;

import androidx.media2.exoplayer.external.Format;

import codecs.Decoder;
import sinks.Sink;

/**
 * Decides whether a format is supported, then builds a decoder and a sink for it. createSink takes
 * a plain Object, not a Format.
 */
public interface FormatHandler {

  /**
   * Checks if a format is supported.
   * @return true if the format is supported
   */
  boolean supportsFormat(Format format);

  /**
   * Creates a decoder for the incoming format.
   * @return decoder instance
   */
  Decoder createDecoder(Format source);

  /**
   * Creates a new sink for the given format.
   * @return sink instance
   */
  Sink createSink(Object format);
}
