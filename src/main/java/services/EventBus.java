/*
 * EventBus is an interface without members to implement.
 */
package services;

public interface EventBus {
}
