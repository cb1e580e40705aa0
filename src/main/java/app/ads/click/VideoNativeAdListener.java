/*
 * Facebook native banner callbacks for the video screen. On load, the activity's nativeBannerAd is
 * rendered as a HEIGHT_50 banner and added to native_banner_ad_container. On a load error, a
 * standard Google banner is requested for the same container instead. The remaining callbacks only
 * log.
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
import com.evvirel.lovers.videocall.activity.Activity_Video;
import app.fakecall.core.AdUnitIds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class VideoNativeAdListener implements NativeAdListener {
    /**
     * Supplies the container, the nativeBannerAd to render and the context for the fallback
     * banner.
     */
    public final Activity_Video activity;

    public VideoNativeAdListener(Activity_Video activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Whats",new StringBuilder("Native ad failed to load: ")
                .append(adError.getErrorMessage()).toString());
        // Fall back to a Google banner in the same container
        AdView adView = new AdView(activity);
        // Each error builds a fresh AdView with the shared banner unit id from AdUnitIds and the
        // standard BANNER size. It joins the layout only in onAdLoaded, so a failed load leaves
        // the container untouched.
        adView.setAdUnitId(AdUnitIds.bannerAdPath);
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener captures adView and adds it to the container only on success. The failure
        // callback is empty, so nothing is shown when both networks fail.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders from activity.nativeBannerAd rather than the ad argument, using dark title and
        // button colours and white button text. The cast assumes the container is a
        // RelativeLayout.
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
