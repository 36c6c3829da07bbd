/*
 * A checked exception with only the implicit no-argument constructor, so it carries no message.
 */
package errors;

public class ReleaseException extends Exception {
}
