/*
 * Theme is declared with no members, so any class can implement it.
 */
package adapters;

public interface Theme {
}
