/*
 * Delegates to ColorUtils.setAlphaComponent, which keeps the RGB channels and replaces only the
 * alpha byte.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

public class ColorHelper {
    /**
     * The color with its alpha replaced by alpha, on the 0–255 scale.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
