/*
 * Listener contract, extending BaseListener, for view click, attach and detach events, results,
 * errors with or without a progress value, and renderer creation for an Element.
 */
package app.core;

import android.view.View;

import callbacks.BaseListener;
import shared.Element;

public interface ViewListener extends BaseListener {
  void onErrorWithProgress(Throwable throwable, String message, float progress);

  void onViewClicked(View view);

  void onResult(Object filename);

  void onViewAttached(View view);

  void onViewDetached(View view);

  ViewRenderer createRenderer(Element element);

  void onError(Throwable throwable, String message);
}
