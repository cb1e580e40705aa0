/*
 * Displays an Audience Network native banner on the add-person screen, or a Google banner in its
 * place when the native ad fails. onAdLoaded renders the activity's own nativeBannerAd field, not
 * the Ad argument, so that field must hold the ad this listener was attached to before the load
 * completes. Both paths add their view to the same RelativeLayout, native_banner_ad_container,
 * which is looked up from the activity each time.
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
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.Add_Person_Activity;
import com.evvirel.lovers.videocall.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AddPersonNativeAdListener implements NativeAdListener {
    /**
     * Held for the listener's whole life; it supplies the context, the layout lookup and the
     * native ad to render.
     */
    public final Add_Person_Activity addPersonActivity;

    public AddPersonNativeAdListener(Add_Person_Activity addPersonActivity) {
        this.addPersonActivity = addPersonActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native banner colours
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                .setTitleTextColor(Color.parseColor("#252525"))
                .setDescriptionTextColor(Color.parseColor("#323232"))
                .setButtonColor(Color.parseColor("#252525"))
                .setButtonTextColor(Color.WHITE);

        // addView appends, so a second onAdLoaded would stack a second rendered view in the
        // container.
        RelativeLayout nativeAdLayout = addPersonActivity.findViewById(R.id.native_banner_ad_container);
        // HEIGHT_100 is the taller template; the camera and test screens use HEIGHT_50.
        View nativeAdView = NativeBannerAdView.render(addPersonActivity, addPersonActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, nativeAdViewAttributes);

        nativeAdLayout.addView(nativeAdView);
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load: fall back to a banner
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());
        // A new AdView is built on every onError, with the activity as its context.
        final AdView adView = new AdView(this.addPersonActivity);
        adView.setAdUnitId(AdUnitIds.bannerAdPath);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                RelativeLayout container = addPersonActivity.findViewById(R.id.native_banner_ad_container);
                // The banner is inserted only after it has loaded, so the container stays without
                // it until then.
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
