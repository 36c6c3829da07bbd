/*
 * Renderer contract bound to a View, with readiness, seeking, byte transformation, sample reading
 * into an InputBuffer and a release that may throw ReleaseException.
 */
package app.core;

import android.view.View;

import buffers.InputBuffer;
import errors.ReleaseException;
import media.FormatHolder;
import shared.RenderAnimator;
import shared.RenderLayout;
import shared.RenderListener;

public interface ViewRenderer {
  void bindView(View view);

  void unbindView(View activeView);

  boolean isReady();

  int seekTo(long timeUs);

  byte[] transform(byte[] data, int offset, int limit);

  void release() throws ReleaseException;

  /**
   * setLayout, setAnimator and setListener each return a ViewRenderer, so configuration calls can
   * be chained.
   */
  ViewRenderer setLayout(RenderLayout params);

  int readSample(FormatHolder formatHolder, InputBuffer inputBuffer, boolean formatRequired);

  ViewRenderer setAnimator(RenderAnimator animator);

  Object getState();

  ViewRenderer setListener(RenderListener listener);
}
