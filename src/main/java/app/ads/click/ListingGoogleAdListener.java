/*
 * Google ad callbacks for the listing screen. A load failure is only logged, a successful load
 * does nothing, and the stored activity is never read.
 */
package app.ads.click;

import android.util.Log;

import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.google.android.gms.ads.AdListener;

public class ListingGoogleAdListener extends AdListener {

    public final Activity_Listing activity;

    public ListingGoogleAdListener(Activity_Listing activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("Native Google", "Fail to load");
    }

    @Override
    public void onAdLoaded() {

    }
}
