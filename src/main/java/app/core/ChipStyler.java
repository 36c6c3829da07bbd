/*
 * Styling contract for chip-like Measurable objects that reads and writes stroke color, stroke
 * width, text size and corner radius per chip, and reads padding and elevation. clearStyle,
 * invalidate and reset cover clearing and refreshing, and it also exposes a Theme and accepts a
 * Sink through onAttach.
 */
package app.core;

import adapters.Theme;

import android.content.Context;
import android.content.res.ColorStateList;

import sinks.Sink;

public interface ChipStyler {
  void setStrokeColor(Measurable chip, ColorStateList colors);

  void setDuration(int timeUs, long startTimeUs);

  void setStrokeWidth(Measurable chip, float measuredWidth);

  void setTextSize(Measurable chip, float textSizeSp);

  float getPadding(Measurable measurable);

  float getElevation(Measurable measurable);

  /**
   * Takes a Context, a color list, width, text size and one further float in one call, next to the
   * separate setters.
   */
  void applyStyle(Measurable chip, Context context,
                  ColorStateList colors, float measuredWidth,
                  float textSizeSp, float measurableField);

  void reset();

  float getCornerRadius(Measurable measurable);

  float getStrokeWidth(Measurable measurable);

  void onAttach(Sink sink);

  void setCornerRadius(Measurable chip, float cornerRadius);

  ColorStateList getStrokeColor(Measurable measurable);

  void clearStyle(Measurable chip);

  Theme getTheme();

  float getTextSize(Measurable measurable);

  void invalidate(Measurable measurable);

  void setLabel(int timeUs, long startTimeUs, String currentText);
}
