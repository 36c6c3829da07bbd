/*
 * Factory contract that creates a Loader for a WaitInterval and exposes a parameterless invoke
 * returning an Object.
 */
package app.core;

import shared.Loader;
import shared.WaitInterval;

public interface LoaderFactory {
  Loader createLoader(WaitInterval waitInterval);

  Object invoke();
}
