/*
 * A generic interface over T without methods; both handlers store instances of it.
 */
package inject;

public interface Provider<T> {
}
