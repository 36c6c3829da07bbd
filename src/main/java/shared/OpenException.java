/*
 * A checked exception with a message, which openFile gives for a path with no file.
 */
package shared;

public class OpenException extends Exception {
    public OpenException(String message) {
        super(message);
    }
}
