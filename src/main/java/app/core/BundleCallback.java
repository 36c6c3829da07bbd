/*
 * Callback contract that receives categorized messages carrying a Bundle of extras, and a
 * completion signal.
 */
package app.core;

import android.os.Bundle;

public interface BundleCallback {
  void onComplete();

  void onMessage(String category, String message, Bundle extras);
}
