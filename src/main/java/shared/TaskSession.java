/*
 * TaskSession has no methods, so implementing it imposes nothing.
 */
package shared;

public interface TaskSession {
}
