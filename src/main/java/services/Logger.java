/*
 * Logger declares no methods, so any class can implement it.
 */
package services;

public interface Logger {
}
