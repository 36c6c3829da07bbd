/*
 * Sends the user to the launcher from the exit dialog after closing it, without finishing the
 * activity.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and opens the phone's home screen.
 */
public class HomeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public HomeClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // A home intent started from outside the home task needs NEW_TASK so the launcher's own
        // task comes forward.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
