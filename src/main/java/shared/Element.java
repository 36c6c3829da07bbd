/*
 * Element is an interface with no methods to implement.
 */
package shared;

public interface Element {
}
