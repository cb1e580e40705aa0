/*
 * On click, stops SoundService, sets the camera activity's enabled field to true and opens
 * Activity_Video.
 */
package app.ads.click;

import android.content.Intent;
import android.view.View;

import com.evvirel.lovers.videocall.SoundService;
import com.evvirel.lovers.videocall.activity.Activity_Camera;
import com.evvirel.lovers.videocall.activity.Activity_Video;

public class CameraToVideoListener implements View.OnClickListener {

    public final Activity_Camera activity;

    public CameraToVideoListener(Activity_Camera activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stopService(new Intent(activity, SoundService.class));
        activity.enabled = true;
        // Unlike CameraToListingListener, no finish() is called here.
        activity.startActivity(new Intent(activity.getApplicationContext(), Activity_Video.class));
    }
}
