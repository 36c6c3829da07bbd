/*
 * EventMetadata declares no methods; implementing it costs nothing.
 */
package shared;

public interface EventMetadata {
}
