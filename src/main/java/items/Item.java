/*
 * Item is an empty interface; implementing classes need no methods.
 */
package items;

public interface Item {
}
