package links;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class CustomTabLauncher {
    /**
     * Sets the intent's data to the link stored under key, or to defValue when there is none.
     */
    public static void applyLinkFromPreferences(SharedPreferences preferences, String key, String defValue, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, defValue)));
    }
}
