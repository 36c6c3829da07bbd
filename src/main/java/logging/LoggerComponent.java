/*
 * LoggerComponent has no methods; LoggerHandler holds a Provider typed by it.
 */
package logging;

public interface LoggerComponent {
}
