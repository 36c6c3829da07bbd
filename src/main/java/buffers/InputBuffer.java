/*
 * InputBuffer is an interface with no methods to implement.
 */
package buffers;

public interface InputBuffer {
}
