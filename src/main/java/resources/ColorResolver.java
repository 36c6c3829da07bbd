/*
 * Resolves a color resource through Context.getColor, which applies the context's theme.
 */
package resources;

import android.content.Context;

public class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
