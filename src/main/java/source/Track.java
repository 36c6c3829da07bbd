/*
 * Track is an interface with no methods to implement.
 */
package source;

public interface Track {
}
