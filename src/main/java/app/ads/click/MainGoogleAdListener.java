/*
 * Google ad callbacks for the call screen. A load failure is only logged, a successful load does
 * nothing, and the stored activity is never read.
 */
package app.ads.click;

import android.util.Log;

import com.evvirel.lovers.videocall.activity.Activity_Main;
import com.google.android.gms.ads.AdListener;

public class MainGoogleAdListener extends AdListener {

    public final Activity_Main activity;

    public MainGoogleAdListener(Activity_Main mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("Native Google", "Fail to load");
    }

    @Override
    public void onAdLoaded() {

    }
}
