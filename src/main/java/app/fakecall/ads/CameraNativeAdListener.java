/*
 * Shows an Audience Network native banner on the camera screen and, when that fails, loads a
 * Google banner into the same container instead. The native path renders the activity's
 * nativeBannerAd field with the compact HEIGHT_50 template, so that field must already refer to
 * the ad being loaded. Each callback looks the container up again from the activity. The click,
 * impression and media callbacks only log.
 */
package app.fakecall.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.fakecall.core.AdUnitIds;

import com.google.android.gms.ads.LoadAdError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.CameraActivity;
import com.evvirel.lovers.videocall.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CameraNativeAdListener implements NativeAdListener {
    /**
     * Source of the context, the container view and the native ad that onAdLoaded renders.
     */
    public final CameraActivity cameraActivity;

    public CameraNativeAdListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native banner colours
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525"))
                .setButtonTextColor(Color.WHITE);

        // Looked up on each call rather than cached, so it reflects whatever layout the activity
        // has set at that moment.
        RelativeLayout nativeAdLayout = cameraActivity.findViewById(R.id.native_banner_ad_container);
        View nativeAdView = NativeBannerAdView.render(cameraActivity, cameraActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, nativeAdViewAttributes);

        // Appends, so repeated loads would leave several rendered views in the container.
        nativeAdLayout.addView(nativeAdView);
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load: fall back to a banner
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());

        // Built against cameraActivity with the bannerAdPath current at this call; size AdSize.BANNER
        // differs from the other screens.
        final AdView adView = new AdView(this.cameraActivity);
        adView.setAdUnitId(AdUnitIds.bannerAdPath);
        adView.setAdSize(AdSize.BANNER);
        // Each error starts a fresh request for a new view.
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is added only once its load succeeds, into the container the native
                // view would have used.
                RelativeLayout container = cameraActivity.findViewById(R.id.native_banner_ad_container);
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

            }
        });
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
