/*
 * Declares Adapter, an interface with no methods, so implementers owe nothing.
 */
package adapters;

public interface Adapter {
}
