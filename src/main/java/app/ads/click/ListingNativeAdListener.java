/*
 * Facebook native banner callbacks for the listing screen. When a load succeeds, the ad held in
 * the activity's nativeBannerAd field is rendered as a HEIGHT_50 banner with fixed dark text and
 * button colours. That banner is added to the activity's native_banner_ad_container layout. A load
 * error is logged with the SDK's message, and the click, impression and media callbacks only write
 * log lines.
 */
package app.ads.click;

import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class ListingNativeAdListener implements NativeAdListener {

    /**
     * Activity that supplies both the container view and the ad object to render.
     */
    public final Activity_Listing activity;

    public ListingNativeAdListener(Activity_Listing listingActivity) {
        this.activity = listingActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Whats", new StringBuilder("Native ad failed to load: ")
                .append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The render reads activity.nativeBannerAd, not the callback's ad argument, so that field
        // must hold the loaded ad when this runs. The container found by findViewById must be a
        // RelativeLayout, or the cast throws.
        NativeAdViewAttributes nativeAdViewAttributes =
                new NativeAdViewAttributes().setTitleTextColor(Color.parseColor("#252525"))
                        .setDescriptionTextColor(Color.parseColor("#323232")).setButtonColor(Color.parseColor("#252525"))
                        .setButtonTextColor(Color.WHITE);
        ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container))
                .addView(NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50,
                        nativeAdViewAttributes));
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Whats", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Whats", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Whats", "Native ad finished downloading all assets.");
    }
}
