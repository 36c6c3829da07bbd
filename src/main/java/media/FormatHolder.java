/*
 * FormatHolder is declared empty, so implementers supply no methods.
 */
package media;

public interface FormatHolder {
}
