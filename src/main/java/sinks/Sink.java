/*
 * Sink declares no methods, so implementing it costs nothing.
 */
package sinks;

public interface Sink {
}
