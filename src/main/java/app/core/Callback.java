/*
 * Callback contract with start and stop notifications and a hook that resolves a name from a text
 * and a name.
 */
package app.core;

public interface Callback {

  void onStart();

  void onStop();

  String resolveName(String text, String name);
}
