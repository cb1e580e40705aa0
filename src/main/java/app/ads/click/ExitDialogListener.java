/*
 * On click, finishes the given CallFristActivity and then dismisses the dialog passed in with it.
 */
package app.ads.click;

import android.app.Dialog;
import android.view.View;

import com.evvirel.lovers.videocall.activity.CallFristActivity;

public class ExitDialogListener implements View.OnClickListener {

    public final CallFristActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(CallFristActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // finish() only schedules the end of the activity, so the dialog can still be dismissed on
        // the next line.
        activity.finish();
        dialog.dismiss();
    }
}
