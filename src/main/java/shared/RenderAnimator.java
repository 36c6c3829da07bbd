/*
 * RenderAnimator has no methods; any class can implement it freely.
 */
package shared;

public interface RenderAnimator {
}
