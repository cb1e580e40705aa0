/*
 * Click handler that keeps an Activity_Camera and calls its stopCamera method on each click; it
 * holds no other state.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Camera;

public class CameraStopListener implements View.OnClickListener {

    public final Activity_Camera activity;

    public CameraStopListener(Activity_Camera activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stopCamera();
    }
}
