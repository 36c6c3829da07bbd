/*
 * Config is an empty interface; implementing it requires no methods.
 */
package services;

public interface Config {
}
