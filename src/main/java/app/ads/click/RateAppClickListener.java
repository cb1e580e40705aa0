/*
 * Handles the rate button of a dialog on the listing screen: it opens this app's store listing,
 * built from the package name, and then dismisses the dialog.
 */
package app.ads.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class RateAppClickListener implements View.OnClickListener {

    public final Activity_Listing activity;
    public final Dialog dialog;

    public RateAppClickListener(Activity_Listing activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity_Listing activity= this.activity;
        // The market scheme is tried first. If no installed activity handles it, startActivity
        // throws ActivityNotFoundException, and the catch opens the same listing as a web URL
        // instead.
        android.content.Intent intent = new android.content.Intent(
                "android.intent.action.VIEW",
                Uri.parse(new StringBuilder("market://details?id=").append(activity.getPackageName())
                        .toString()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No Play Store app installed: fall back to the web page
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName())
                        .toString())));
        }
        // Reached after either launch succeeds. An exception from the web fallback propagates past
        // this line and leaves the dialog open.
        dialog.dismiss();
    }
}
