/*
 * A loader callback that keeps each native ad it is handed on the listing activity.
 */
package app.ads.click;

import com.evvirel.lovers.videocall.activity.Activity_Listing;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the Google native ad that the listing's loader delivers.
 */
public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity_Listing activity;

    public NativeAdLoadListener(Activity_Listing activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // A later ad replaces the earlier one, so the activity holds only the latest.
        activity.unifiedNativeAd = ad;
    }
}
