/*
 * Visitor is declared without methods, so implementers owe nothing.
 */
package shared;

public interface Visitor {
}
