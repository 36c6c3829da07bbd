/*
 * Keeps one shadow color at three fixed alpha levels (68, 20 and 0 out of 255) together with the
 * path and paints used to draw it. updateAlphas recomputes all three colors and recolors
 * shadowPaint, so calling it again switches the shadow tint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorHelper;

public class ShadowRenderer {

  private static final int COLOR_START_ALPHA = 68;
  private static final int COLOR_MID_ALPHA = 20;
  private static final int COLOR_END_ALPHA = 0;

  public static final float[] EDGE_STOPS = new float[]{0f, 0.5f, 1f};
  public static final int[] EDGE_COLORS = new int[3];

  public static final float[] CENTER_STOPS = new float[]{0f, 0f, 0.5f, 1f};
  public static final int[] CENTER_COLORS = new int[4];

  public int startColor;
  public int midColor;
  public int endColor;

  public final Path shadowPath = new Path();

  public Paint clearPaint;
  public final Paint shadowPaint = new Paint();
  public final Paint cornerPaint;
  public final Paint cornerPaintCopy;

  public ShadowRenderer() {
    // This runs before the other paints are built, which works because shadowPaint is a field
    // initializer and Java runs field initializers before the constructor body.
    updateAlphas(Color.BLACK);

    clearPaint = new Paint();
    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    // The Paint copy constructor takes the dither flag and fill style just set, so both corner
    // paints start out identical.
    cornerPaintCopy = new Paint(cornerPaint);
  }

  /**
   * Sets the start, mid and end colors to shadowColor with the alphas above; shadowPaint takes the
   * start color.
   */
  public void updateAlphas(int shadowColor) {
    startColor = ColorHelper.withAlpha(shadowColor, COLOR_START_ALPHA);
    midColor = ColorHelper.withAlpha(shadowColor, COLOR_MID_ALPHA);
    endColor = ColorHelper.withAlpha(shadowColor, COLOR_END_ALPHA);

    shadowPaint.setColor(startColor);
  }


}
