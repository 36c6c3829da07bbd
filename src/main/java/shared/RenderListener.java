/*
 * RenderListener is an empty interface with nothing to implement.
 */
package shared;

public interface RenderListener {
}
