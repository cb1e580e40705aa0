/*
 * On click, stops SoundService, opens Activity_Listing with the FromVideo extra set to true, and
 * then finishes the camera activity.
 */
package app.ads.click;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.evvirel.lovers.videocall.SoundService;
import com.evvirel.lovers.videocall.activity.Activity_Camera;
import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class CameraToListingListener implements View.OnClickListener {

    public final Activity_Camera activity;

    public CameraToListingListener(Activity_Camera activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        activity.stopService(new Intent(activity, SoundService.class));
        Intent intent = new Intent(activity.getApplicationContext(), Activity_Listing.class);
        // These flags start the listing in a new task if needed, close any activities above an
        // existing instance, and keep it out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FromVideo", true);
        activity.startActivity(intent);
        // finish() comes after startActivity, so Back does not return to the camera screen.
        activity.finish();
    }
}
