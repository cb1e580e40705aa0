package app.ads.click;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.fakecall.core.AdUnitIds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.CallFristActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Fills native_banner_ad_container with the native banner ad. If the native ad fails, it falls
 * back to the view built in onError.
 */
public class CallAdListener implements NativeAdListener {

    public final CallFristActivity activity;

    public CallAdListener(CallFristActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Whats", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load, show a banner in the same container instead
        Log.e("Whats", new StringBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
        // The fallback view is added only when its onAdLoaded() callback runs, not here.
        // onAdFailedToLoad() ignores the failure, so the container stays empty.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdUnitIds.bannerAdPath);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                RelativeLayout adContainer = activity.findViewById(R.id.native_banner_ad_container);
                // This uses the same container as onAdLoaded(Ad) below. A refresh calls this again
                // for the same view, which is then already in the container.
                if (adView.getParent() == null) {
                    adContainer.addView(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed

        // Create native UI using the ad metadata.
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525"))
                .setButtonTextColor(Color.WHITE);

        RelativeLayout adContainer = activity.findViewById(R.id.native_banner_ad_container);
        // Renders activity.nativeBannerAd, which must be the ad this listener was set on. The
        // container is not cleared, so a second onAdLoaded adds a second view.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, nativeAdViewAttributes);
        adContainer.addView(adView);
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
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
}
