/*
 * Lets an Intent carry an IBinder by way of a Bundle; a null binder still adds the key, so the
 * key's presence can be checked.
 */
package customtabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class CustomTabsSessionHelper {
    /**
     * Puts the binder under key through a Bundle, since Intent has no putExtra for a binder.
     */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }
}
