/*
 * Sends a tap on one listing entry through an interstitial ad, when one is ready, before opening
 * Activity_Main. onClick tries the Facebook ad in SplashScreen.interstitialAd first and the Google
 * ad in SplashScreen.splashAd second. Both are static fields shared with the other entry
 * listeners. Each path that navigates commits this entry's four preference values and then calls
 * startActivity, either at once or from an ad's dismiss or close callback.
 */
package app.ads.click;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.Activity_Main;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SweetyClickListener implements View.OnClickListener {

    /**
     * Gives the Intent its context and supplies preferenceHelper and startActivity for every
     * navigation path.
     */
    public final Activity_Listing listing;

    public SweetyClickListener(Activity_Listing listing) {
        this.listing = listing;
    }

    /**
     * A new Facebook listener is built on each tap but is attached only in the not-loaded branch;
     * when the ad is ready it goes unused.
     */
    @Override
    public void onClick(View v) {
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads before navigating; unlike the load in the else branch below, this one
                // passes no listener.
                SplashScreen.interstitialAd.loadAd();
                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                // Every putString is committed on its own, and commit writes synchronously, so all
                // four values are stored before startActivity runs.
                listing.preferenceHelper.editor.putString("image_name","vid6");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video","vid6");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name","Sweety");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number","55-500-000-6");
                listing.preferenceHelper.editor.commit();
                listing.startActivity(intent);
            }

            // Empty, so a failed load opens nothing through this listener; on that tap the Google
            // fallback below does the navigating.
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

        // When the Facebook ad is ready, this tap only shows it. Where the user lands afterwards
        // rests on the listener that ad was loaded with, which may come from another entry's tap.
        if (SplashScreen.interstitialAd.isAdLoaded()){
            SplashScreen.interstitialAd.show();
        }else {
            // Starts another load so a later click may find the ad ready.
            // The listener rides on this load, so dismissing the ad that it yields opens this entry.
            SplashScreen.interstitialAd.loadAd(SplashScreen.interstitialAd.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());
            // fall back to the second interstitial while the Facebook one is not ready
            if (SplashScreen.splashAd!=null&&SplashScreen.splashAd.isLoaded())
            {
                // Navigation on this path waits for onAdClosed of the listener set further down in
                // this same call.
                SplashScreen.splashAd.show();
            }else {
                // Same condition as in onAdClosed() below; change both together.
                if (SplashScreen.splashAd!=null&&!SplashScreen.splashAd.isLoading()&&!SplashScreen.splashAd.isLoaded()){
                    // Starts a background load and then, without waiting for it, navigates
                    // straight away below.
                    AdRequest adConfig= new AdRequest.Builder().build();
                    SplashScreen.splashAd.loadAd(adConfig);
                }
                // This block, onAdClosed() and onInterstitialDismissed write the same four values and must
                // stay in step.
                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                listing.preferenceHelper.editor.putString("image_name","vid6");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video","vid6");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name","Sweety");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number","55-500-000-6");
                listing.preferenceHelper.editor.commit();
                listing.startActivity(intent);
            }
            // Set on every click that finds the Facebook ad not loaded; onAdClosed() repeats the navigation
            // above.
            if (SplashScreen.splashAd != null) {
                // setAdListener replaces any listener an earlier tap left on the shared splashAd,
                // so the latest tap decides which entry opens when that ad closes.
                SplashScreen.splashAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Assumes splashAd is still non-null, as it was when this listener was
                        // attached.
                        if (!SplashScreen.splashAd.isLoading()&&!SplashScreen.splashAd.isLoaded()){
                            AdRequest adConfig= new AdRequest.Builder().build();
                            SplashScreen.splashAd.loadAd(adConfig);
                        }
                        Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                        listing.preferenceHelper.editor.putString("image_name","vid6");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Video","vid6");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Name","Sweety");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Number","55-500-000-6");
                        listing.preferenceHelper.editor.commit();
                        listing.startActivity(intent);
                    }
                });
            }
        }
    }
}
