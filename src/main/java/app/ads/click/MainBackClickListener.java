/*
 * Back button handler for the call screen. It finishes Activity_Main and calls
 * overridePendingTransition right after finish, as Android requires for the slide-in-left,
 * slide-out-right animation to apply.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Main;

public class MainBackClickListener implements View.OnClickListener {

    public final Activity_Main activity;

    public MainBackClickListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
