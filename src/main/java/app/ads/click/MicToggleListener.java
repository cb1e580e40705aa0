/*
 * Each click flips the video activity's enabled flag and sets the mic button background to match:
 * the off icon when the flag becomes false, the normal icon when it becomes true.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Video;

public class MicToggleListener implements View.OnClickListener {

    public final Activity_Video activity;

    public MicToggleListener(Activity_Video activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The branch depends on the current value, so the icon always matches the new flag.
        if (activity.enabled) {
            activity.micButton.setBackgroundResource(R.drawable.ic_mic_off_24px);
            activity.enabled = false;
        } else {
            activity.micButton.setBackgroundResource(R.drawable.ic_mic_none_24px);
            activity.enabled = true;
        }
    }
}
