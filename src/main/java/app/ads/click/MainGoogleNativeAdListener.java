package app.ads.click;

import com.evvirel.lovers.videocall.activity.Activity_Main;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the Google native ad that the details screen's loader delivers.
 */
public class MainGoogleNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity_Main activity;

    public MainGoogleNativeAdListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.unifiedNativeAd = ad;
    }
}
