/*
 * Renders an Audience Network native banner into the test screen's container using the HEIGHT_50
 * template and the activity's nativeBannerAd field. Unlike the other screens' listeners, a failed
 * load is only logged and no Google banner is tried. Click, impression and media events are also
 * just logged.
 */
package app.fakecall.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;
import com.evvirel.lovers.videocall.R;

public class TestNativeAdListener implements NativeAdListener {
    /**
     * Supplies the container lookup, the context and the native ad object to draw.
     */
    public final test testActivity;

    public TestNativeAdListener(test testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native banner colours
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525"))
                .setButtonTextColor(Color.WHITE);

        RelativeLayout nativeAdLayout = this.testActivity.findViewById(R.id.native_banner_ad_container);
        // The ad drawn is testActivity.nativeBannerAd, not the ad argument, so that field must
        // already hold the loaded ad.
        View nativeAdView = NativeBannerAdView.render(this.testActivity, this.testActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, nativeAdViewAttributes);

        // Appends to the container each time the load callback fires.
        nativeAdLayout.addView(nativeAdView);
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("Whats", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("Whats", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Whats", "Native ad finished downloading all assets.");
    }
}
