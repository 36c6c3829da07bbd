/*
 * Session contract with begin, resume, pause and release hooks, an active flag, its item list and
 * Stats.
 */
package app.core;

import java.util.List;

import stats.Stats;

public interface Session {
  boolean isActive();

  List getItems();

  void onResume();

  void onPause();

  Stats getStats();

  void onBegin();

  void onRelease();
}
