/*
 * SourceSpec is an empty interface; implementers supply no methods.
 */
package source;

public interface SourceSpec {
}
