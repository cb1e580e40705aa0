/*
 * Click handler that keeps an Activity_Video and calls its switchCamera method on each click; it
 * holds no other state.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Video;

public class VideoStopListener implements View.OnClickListener {

    public final Activity_Video activity;

    public VideoStopListener(Activity_Video activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.switchCamera();
    }
}
