/*
 * Opens the store listing for the package this activity runs under, trying the market scheme of a
 * store app before the web page.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the dialog and opens the app's store page, over https where no store app answers.
 */
public class RateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        String pckgeName = activity.getPackageName();
        try {
            // Throws ActivityNotFoundException when no app handles market URIs, which moves on to
            // the web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pckgeName)));
        } catch (ActivityNotFoundException anfe) {
            // A failure of this second start is not caught and reaches the click's caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pckgeName)));
        }
    }
}
