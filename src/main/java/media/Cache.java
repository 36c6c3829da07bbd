/*
 * Cache has no methods; DefaultFileStore stores and returns instances of it.
 */
package media;

public interface Cache {
}
