/*
 * Builds the rate prompt as an AlertDialog. Its Rate button clears the prompt flag in the app's
 * preferences and then sends the user to this package's store listing.
 */
package app.fakecall.core.base.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.fakecall.core.base.utils.PreferenceHelper;

/**
 * The rate prompt. Rating opens the app's store page and stops further prompts; "Later" only
 * closes it.
 */
public class RateDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
                        preferenceHelper.editor.putBoolean("ShowRate_popup", false);
                        // commit writes synchronously, so the cleared flag is on disk before the
                        // app loses the foreground to the store.
                        preferenceHelper.editor.commit();
                        String packageName = requireContext().getPackageName();
                        try {
                            // The market scheme opens the store app directly. On a device with no
                            // app that handles it, startActivity throws ActivityNotFoundException,
                            // and the catch opens the web page for the same package instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .create();
    }
}
