/*
 * A checked exception with only the implicit constructor, so it carries no message.
 */
package shared;

public class RendererException extends Exception {
}
