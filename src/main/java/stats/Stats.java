/*
 * Stats declares no members, so implementing it imposes nothing.
 */
package stats;

public interface Stats {
}
