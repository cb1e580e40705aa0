/*
 * Handles the confirm button of an exit dialog: it finishes the listing activity held from
 * construction, then dismisses the dialog it was given.
 */
package app.ads.click;

import android.app.Dialog;
import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class ExitDialogClickListener implements View.OnClickListener {

    public final Activity_Listing activity;
    public final Dialog dialog;

    public ExitDialogClickListener(Activity_Listing activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
