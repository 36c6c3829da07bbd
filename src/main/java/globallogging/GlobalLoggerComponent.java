/*
 * GlobalLoggerComponent has no methods; GlobalLoggerHandler holds a Provider typed by it.
 */
package globallogging;

public interface GlobalLoggerComponent {
}
