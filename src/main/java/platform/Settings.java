/*
 * Settings declares no methods, so implementing it imposes nothing.
 */
package platform;

public interface Settings {
}
