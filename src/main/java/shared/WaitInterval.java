/*
 * WaitInterval is an interface with no members to implement.
 */
package shared;

public interface WaitInterval {
}
