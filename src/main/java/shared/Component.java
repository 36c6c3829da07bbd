/*
 * Component has no members, so implementing it imposes nothing.
 */
package shared;

public interface Component {
}
