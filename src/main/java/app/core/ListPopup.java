/*
 * Popup list contract with show, dismiss and focus control, an anchor view, its ListView and a
 * dismissal callback.
 */
package app.core;

import android.view.View;
import android.widget.ListView;

public interface ListPopup {
  void show();

  void dismiss();

  void requestFocus();

  void setAnchorView(View anchor);

  ListView getListView();

  boolean isShowing();

  void onDismissed();
};
