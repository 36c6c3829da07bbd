/*
 * A checked exception with only the no-argument constructor and no message.
 */
package shared;

public class UnsupportedDataException extends Exception {
}
