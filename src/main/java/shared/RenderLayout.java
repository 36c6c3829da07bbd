/*
 * RenderLayout declares no members, so implementers supply no methods.
 */
package shared;

public interface RenderLayout {
}
