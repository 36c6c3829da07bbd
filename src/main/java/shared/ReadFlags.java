/*
 * ReadFlags is declared empty, so implementing it requires nothing.
 */
package shared;

public interface ReadFlags {
}
