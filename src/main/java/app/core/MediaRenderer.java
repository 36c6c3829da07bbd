/*
 * Renderer component contract exposing state, clock, capabilities, owner, timeline and current
 * stream. Streams arrive with their formats through enableStream or replaceStream, and lifecycle
 * calls cover enable, start, stop, disable and reset. Rendering, enabling a stream and setting the
 * position can throw RendererException, and updateDigest feeds MessageDigest instances and may
 * throw IOException.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

import java.io.IOException;
import java.security.MessageDigest;

import listeners.Listener;
import shared.Clock;
import shared.Component;
import shared.Element;
import shared.MediaStream;
import shared.PlayerConfig;
import shared.RendererException;

public interface MediaRenderer extends Component {

  int getState();

  Clock getClock();

  int getCapabilities();

  Object getOwner();

  Element getTimeline();

  void enable();

  boolean hasReadStreamToEnd2();

  boolean hasReadStreamToEnd();

  boolean isReady();

  void disable();

  void reset();

  void setListener(Listener listener);


  boolean isSourceReady();

  /**
   * Takes the player config, the stream's formats, the stream, two long values and a text flag,
   * and may throw RendererException.
   */
  void enableStream(PlayerConfig player, Format[] streamFormats, MediaStream stream, long previousList, boolean text, long key) throws RendererException;

  void replaceStream(Format[] current, MediaStream stream, long value);

  MediaStream getStream();

  void setCurrentPosition(long position) throws RendererException;

  void start();

  void stop();


  void updateDigest(MessageDigest[] digests, long uniqueId, int bytes) throws IOException;

  long size();

  void setMode(int index);


  void render(long previousTime, long startTime) throws RendererException;

}
