/*
 * SourceState has no members, so any class can implement it.
 */
package source;

public interface SourceState {
}
