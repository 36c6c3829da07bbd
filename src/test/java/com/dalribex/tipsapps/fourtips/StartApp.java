/*
 * Runs the app's real launch path once for inspection: it loads preferences from system
 * properties, builds the launcher activity to the resumed state, draws its decor view to a PNG,
 * and prints the visible views depth-first.
 */
package com.dalribex.tipsapps.fourtips;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command, no test (Surefire's default patterns skip it): starts the app as Android does,
 * under Robolectric, with the Application and the launcher activity of the manifest. Each
 * -Dpref.KEY=VALUE goes into Guide_AppClass.preferences first. Writes target/start-screen.png and
 * prints the visible views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SharedPreferences.Editor editor = Guide_AppClass.preferences.edit();
        for (String name : System.getProperties().stringPropertyNames()) {
            // Only properties with the pref. prefix count; for example, -Dpref.isNative=False
            // stores key isNative with the value False, always as a string.
            if (name.startsWith("pref.")) {
                editor.putString(name.substring("pref.".length()), System.getProperty(name));
            }
        }
        // Committed before the activity is built, so its onCreate reads these values.
        editor.commit();

        Application application = RuntimeEnvironment.getApplication();
        // The launcher comes from the package manager's MAIN/LAUNCHER lookup, so this follows
        // whichever activity the manifest marks.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();

        // Sized from the laid-out decor view; the NATIVE graphics mode makes draw render real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + launcher.getSimpleName() + ": " + png.getAbsolutePath());
        print(screen, "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                line += " #" + view.getId();
            }
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
