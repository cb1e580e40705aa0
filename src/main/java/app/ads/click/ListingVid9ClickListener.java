/*
 * Opens the call screen (Activity_Main) for a second fixed listing entry, showing an interstitial
 * first when one is ready. The shared Facebook interstitial in SplashScreen is tried first, then
 * Google's. If neither is ready, a Google load is started and the screen opens at once. Storing
 * the four preference values and starting the activity is repeated in the Facebook dismissal
 * callback, in the direct path and in the Google close callback, so all three copies must change
 * together. The ad objects are static and shared with other listeners, so their state and
 * listeners persist across clicks.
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

public class ListingVid9ClickListener implements View.OnClickListener {

    public final Activity_Listing listing;

    public ListingVid9ClickListener(Activity_Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View v) {
        // Attached only to the Facebook load started below when no ad is ready. It runs when an ad
        // from that load is later dismissed, not during this click.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Queues a replacement Facebook ad before navigating, so a later click may find
                // one ready.
                SplashScreen.facebookInterstitialAd.loadAd();
                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                // Each put is committed immediately, and all four values are saved before
                // startActivity, so the call screen reads this entry's image, video, name and
                // number on start.
                listing.preferenceHelper.editor.putString("image_name", "vid9");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video", "vid9");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name", "Sheena");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number", "98-100-999-9");
                listing.preferenceHelper.editor.commit();
                listing.startActivity(intent);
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

        // With a ready Facebook ad, this click only shows it. The call screen opens from the
        // dismissal callback bound to the load that produced that ad.
        if (SplashScreen.facebookInterstitialAd.isAdLoaded()) {
            SplashScreen.facebookInterstitialAd.show();
        } else {
            // Starts the next Facebook load so a later click can find one ready.
            // The listener rides on this load, so dismissing the ad that it yields opens the call
            // screen.
            SplashScreen.facebookInterstitialAd.loadAd(SplashScreen.facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            // Guards against a Google interstitial that was never created. If one is loaded it is
            // shown, and onAdClosed below handles navigation.
            if (SplashScreen.googleInterstitialAd != null && SplashScreen.googleInterstitialAd.isLoaded()) {
                SplashScreen.googleInterstitialAd.show();
            } else {
                // Requests a Google ad only when none is loading or loaded, avoiding duplicate
                // requests, and then opens the call screen immediately with no ad.
                if (SplashScreen.googleInterstitialAd != null && !SplashScreen.googleInterstitialAd.isLoading() && !SplashScreen.googleInterstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    SplashScreen.googleInterstitialAd.loadAd(adRequest);
                }
                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                listing.preferenceHelper.editor.putString("image_name", "vid9");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video", "vid9");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name", "Sheena");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number", "98-100-999-9");
                listing.preferenceHelper.editor.commit();
                listing.startActivity(intent);
            }
            if (SplashScreen.googleInterstitialAd != null) {
                // Overwrites any earlier listener on the shared Google ad, so whichever click ran
                // last chooses the entry opened when the ad closes.
                SplashScreen.googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloads the used Google ad when idle, so a later click can show one, and
                        // then stores this entry and opens the call screen.
                        if (!SplashScreen.googleInterstitialAd.isLoading() && !SplashScreen.googleInterstitialAd.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.googleInterstitialAd.loadAd(adRequest);
                        }
                        Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                        listing.preferenceHelper.editor.putString("image_name", "vid9");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Video", "vid9");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Name", "Sheena");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Number", "98-100-999-9");
                        listing.preferenceHelper.editor.commit();
                        listing.startActivity(intent);
                    }
                });
            }
        }
    }
}
