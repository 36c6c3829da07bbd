/*
 * Mapping contract that looks up an Item by instance id and combines two objects into one result.
 */
package app.core;

import items.Item;

public interface PairMapper {
  Item getItem(int instanceId);

  Object combine(Object title, Object elementName);
}
