/*
 * Contract for an object that reports an owner and returns a float measurement for given RectF
 * bounds.
 */
package app.core;

import android.graphics.RectF;

public interface Measurable {

  Object getOwner();

  float measure(RectF bounds);
}
