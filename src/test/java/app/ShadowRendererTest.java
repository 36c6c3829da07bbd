/*
 * Checks that ShadowRenderer.updateAlphas keeps the color's RGB and sets alphas 68, 20 and 0 for
 * the start, middle and end colors.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.shadow.ShadowRenderer;

@RunWith(RobolectricTestRunner.class)
public class ShadowRendererTest {

    @Test
    public void shadowColorsFadeFromTheStartAlpha() {
        ShadowRenderer renderer = new ShadowRenderer();
        // Color.RED is opaque, so only the alpha differs in each expected value.
        renderer.updateAlphas(Color.RED);
        assertEquals(Color.argb(68, 255, 0, 0), renderer.startColor);
        assertEquals(Color.argb(20, 255, 0, 0), renderer.midColor);
        assertEquals(Color.argb(0, 255, 0, 0), renderer.endColor);
        assertEquals(renderer.startColor, renderer.shadowPaint.getColor());
    }
}
