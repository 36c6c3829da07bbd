/*
 * Two static steps for a custom tab intent: fill its data from the preferences, then start it,
 * retrying without the pinned package if that package cannot handle it.
 */
package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class CustomTabLauncher {
    /**
     * Sets the intent's data to the link stored under key, or to defValue when there is none.
     */
    public static void applyLinkFromPreferences(SharedPreferences preferences, String key, String defValue, Intent intent) {
        // Uri.parse does not validate, so any stored string becomes the intent's data unchanged.
        intent.setData(Uri.parse(preferences.getString(key, defValue)));
    }

    /**
     * Starts the intent; when its pinned browser is not installed, drops the pin and starts it in
     * another browser.
     */
    public static void startWithFallback(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent, null);
        } catch (ActivityNotFoundException anfe) {
            // The caller's intent object itself loses its package, so the caller sees it unpinned
            // afterwards.
            intent.setPackage(null);
            activity.startActivity(intent, null);
        }
    }
}
