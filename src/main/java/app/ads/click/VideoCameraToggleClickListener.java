/*
 * Flips the video screen's videoEnabled flag on each click and sets the button background to match
 * the new state: the off icon when the flag becomes false, and the on icon when it becomes true.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Video;

public class VideoCameraToggleClickListener implements View.OnClickListener {

    public final Activity_Video activity;

    public VideoCameraToggleClickListener(Activity_Video activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag and the icon change in the same branch, so after any click the icon shows the
        // current flag value.
        if (activity.videoEnabled) {
            activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_off_24px);
            activity.videoEnabled = false;
        } else {
            activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_24px);
            activity.videoEnabled = true;
        }
    }
}
