/*
 * Builds a custom tab VIEW intent by hand on each click and passes it to CustomTabLauncher, which
 * takes the target link from the shared preferences and falls back to another browser.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalribex.tipsapps.fourtips.R;
import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;

import customtabs.CustomTabsSessionHelper;
import links.CustomTabLauncher;
import resources.ColorResolver;

/**
 * Opens the "qurekalink" link in a Chrome custom tab, as the start screen's tiles do.
 */
public class CardClickListener implements View.OnClickListener {
    public final Activity activity;

    public CardClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent builder = new Intent(Intent.ACTION_VIEW);
        // The session key must be present for the intent to count as a custom tab; a null binder
        // is enough to add it.
        CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
        builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(activity, R.color.colorPrimary));
        builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pins Chrome; startWithFallback drops this pin when Chrome is not installed.
        builder.setPackage("com.android.chrome");
        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
        CustomTabLauncher.startWithFallback(activity, builder);
    }
}
