package app.fakecall.main.core.util.ads;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the Google native ad that the scheduling screen's loader delivers.
 */
public class GoogleAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final test testActivity;

    public GoogleAdListener(test testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        testActivity.unifiedNativeAd = ad;
    }
}
