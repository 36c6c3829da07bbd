/*
 * A checked exception with only the no-argument constructor, so it has no message.
 */
package shared;

public class MalformedDataException extends Exception {
}
