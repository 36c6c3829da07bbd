/*
 * Provider contract that creates a track from a TrackInput and float value and lists its Tracks.
 */
package app.core;

import input.TrackInput;
import source.Track;

public interface TrackProvider {
  Object createTrack(TrackInput user, float prev);

  Track[] getTracks();
}
