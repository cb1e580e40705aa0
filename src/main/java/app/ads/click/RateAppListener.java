/*
 * Opens this app's store page from a dialog button and then dismisses the dialog; the package name
 * is read from the activity at click time.
 */
package app.ads.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.evvirel.lovers.videocall.activity.CallFristActivity;

public class RateAppListener implements View.OnClickListener {

    public final CallFristActivity activity;
    public final Dialog dialog;

    public RateAppListener(CallFristActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder("market://details?id=").append(activity.getPackageName()).toString()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If no app handles the market scheme, this throws ActivityNotFoundException and the
            // catch opens the web URL instead.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store app installed, open the store page in a browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(activity.getPackageName()).toString())));
        }
        // Runs after either branch, so the dialog closes whichever page opened.
        dialog.dismiss();
    }
}
