/*
 * MediaStream declares no members, so implementers owe no methods.
 */
package shared;

public interface MediaStream {
}
