/*
 * TrackInput has no methods, so implementing it imposes nothing.
 */
package input;

public interface TrackInput {
}
