/*
 * Loader is an empty interface with no methods to implement.
 */
package shared;

public interface Loader {
}
