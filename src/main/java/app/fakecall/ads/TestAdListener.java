/*
 * Google ad listener for the test screen that logs a failed load under its tag and does nothing
 * when an ad loads.
 */
package app.fakecall.ads;

import android.util.Log;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;
import com.google.android.gms.ads.AdListener;

public class TestAdListener extends AdListener {
    public final test testActivity;

    public TestAdListener(test testActivity) {
        this.testActivity = testActivity;
    }

    /**
     * The integer error code is not included in the log line.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("Native Google", "Fail to load");

    }

    @Override
    public void onAdLoaded() {

    }
}
