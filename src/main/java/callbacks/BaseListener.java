/*
 * BaseListener declares no methods, so implementing it imposes nothing.
 */
package callbacks;

public interface BaseListener {
}
