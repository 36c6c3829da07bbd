/*
 * Handles the exit dialog's exit button by dismissing the dialog and then finishing the activity.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and finishes the activity.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so its window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
