/*
 * AdapterContext is an interface without members; implementing it needs no methods.
 */
package adapters;

public interface AdapterContext {
}
