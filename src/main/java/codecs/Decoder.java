/*
 * Decoder is declared without members, so implementing it costs nothing.
 */
package codecs;

public interface Decoder {
}
