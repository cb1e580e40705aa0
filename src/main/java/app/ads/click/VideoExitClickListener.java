/*
 * Shows an exit interstitial on the video screen, when one is ready, before finishing
 * Activity_Video. It follows the listing click flow using the separate facebookExitInterstitialAd
 * and googleExitInterstitialAd static fields from SplashScreen. Facebook is tried first, then
 * Google. Otherwise a Google load is started and the activity finishes at once. Finishing happens
 * in the Facebook dismissal callback, in the direct path or in the Google close callback.
 */
package app.ads.click;

import android.annotation.SuppressLint;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evvirel.lovers.videocall.activity.Activity_Video;
import com.evvirel.lovers.videocall.activity.SplashScreen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class VideoExitClickListener implements View.OnClickListener {

    public final Activity_Video activity;

    public VideoExitClickListener(Activity_Video activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Bound only to the Facebook exit load started below, so it finishes the screen when an ad
        // from that load is dismissed, not on this click.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                SplashScreen.facebookExitInterstitialAd.loadAd();
                activity.finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // A ready Facebook ad is shown, and the screen stays open until the dismissal callback
        // from that ad's load finishes it.
        if (SplashScreen.facebookExitInterstitialAd.isAdLoaded()) {
            SplashScreen.facebookExitInterstitialAd.show();
        } else {
            // Starts the next Facebook exit load so a later exit can show one.
            // The listener rides on this load, so dismissing the ad that it yields closes the video
            // screen.
            SplashScreen.facebookExitInterstitialAd.loadAd(SplashScreen.facebookExitInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            if (SplashScreen.googleExitInterstitialAd != null && SplashScreen.googleExitInterstitialAd.isLoaded()) {
                SplashScreen.googleExitInterstitialAd.show();
            } else {
                // Starts a Google exit load only when none is loading or loaded, then finishes
                // immediately without an ad.
                if (SplashScreen.googleExitInterstitialAd != null && !SplashScreen.googleExitInterstitialAd.isLoading() && !SplashScreen.googleExitInterstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    SplashScreen.googleExitInterstitialAd.loadAd(adRequest);
                }
                activity.finish();
            }
            if (SplashScreen.googleExitInterstitialAd != null) {
                // The latest click's listener replaces any earlier one. On close it reloads when
                // idle and finishes this activity.
                SplashScreen.googleExitInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (!SplashScreen.googleExitInterstitialAd.isLoading() && !SplashScreen.googleExitInterstitialAd.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.googleExitInterstitialAd.loadAd(adRequest);
                        }
                        activity.finish();
                    }
                });
            }
        }
    }
}
