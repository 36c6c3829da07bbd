/*
 * Clock is an empty interface; implementers need supply nothing.
 */
package shared;

public interface Clock {
}
