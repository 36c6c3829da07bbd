/*
 * Task contract with run, execute against a Sink that may throw IOException, and lookups returning
 * Object.
 */
package app.core;

import java.io.IOException;

import sinks.Sink;

public interface Task {
  void run();

  Object execute(Sink remaining) throws IOException;

  Object get();

  Object getByName(String text);
}
