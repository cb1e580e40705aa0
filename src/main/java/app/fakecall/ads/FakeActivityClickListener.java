/*
 * Click handler that forwards every click, whatever view it came from, to the activity's
 * switchCamera method.
 */
package app.fakecall.ads;

import android.view.View;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.FakeActivity;

public class FakeActivityClickListener implements View.OnClickListener {
    public final FakeActivity activity;

    public FakeActivityClickListener(FakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchCamera();
    }
}
