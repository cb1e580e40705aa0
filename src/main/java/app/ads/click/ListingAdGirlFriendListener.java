/*
 * Handles a click on one contact in the listing by trying to show an interstitial first.
 * Activity_Main opens when that ad is dismissed or closed, or right away when no ad is ready. Both
 * interstitials are static fields of SplashScreen, shared with the other listing listeners. The
 * Facebook ad is checked first; only when it is not loaded does the code start a new load and try
 * the Google ad. Before Activity_Main starts, whichever path runs writes the keys image_name,
 * Video, Name and Number for this contact.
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

public class ListingAdGirlFriendListener implements View.OnClickListener {

    /**
     * The listing activity supplies the context for the intents and the shared preference editor
     * that each path writes to.
     */
    public final Activity_Listing listing;

    public ListingAdGirlFriendListener(Activity_Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View v) {
        // A new Facebook listener is built on every click, but it reaches an ad only through the
        // loadAd call in the not-loaded branch.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Asks for the next interstitial as soon as this one is dismissed, before the
                // values are written.
                SplashScreen.interstitialAd.loadAd();

                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);

                // Each putString is followed by a blocking commit(), so all four values are stored
                // before startActivity sends the intent.
                listing.preferenceHelper.editor.putString("image_name", "vid2");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video", "vid2");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name", "Girl Friend");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number", "98-000-598-2");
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

        // When an interstitial is ready, only show() runs here; navigation then happens in
        // onInterstitialDismissed above.
        if (SplashScreen.interstitialAd.isAdLoaded()){
            // SplashScreen.interstitialAd is used without a null check here and in the else
            // branch, so it must exist before any listing click.
            SplashScreen.interstitialAd.show();
        }else {
            // No interstitial yet: start loading one so a later click can show it.
            // This load attaches the listener above, so dismissing the ad that it yields opens this
            // contact.
            SplashScreen.interstitialAd.loadAd(SplashScreen.interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener).build());
            // When listingInterstitialAd.isLoaded() holds, show() is called and navigation waits for
            // the onAdClosed() callback set below. Otherwise Activity_Main opens right away.
            if (SplashScreen.listingInterstitialAd != null && SplashScreen.listingInterstitialAd.isLoaded()){
                // The close listener is set further down, after show(); onAdClosed can only arrive
                // once this click handler has returned on the main thread.
                SplashScreen.listingInterstitialAd.show();
            }else {
                // A new request is made only when neither isLoading() nor isLoaded() holds, so
                // a pending one is not replaced.
                if (SplashScreen.listingInterstitialAd != null && !SplashScreen.listingInterstitialAd.isLoading() && !SplashScreen.listingInterstitialAd.isLoaded()){
                    AdRequest adRequest = new AdRequest.Builder().build();
                    SplashScreen.listingInterstitialAd.loadAd(adRequest);
                }

                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                listing.preferenceHelper.editor.putString("image_name", "vid2");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Video", "vid2");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Name", "Girl Friend");
                listing.preferenceHelper.editor.commit();
                listing.preferenceHelper.editor.putString("Number", "98-000-598-2");
                listing.preferenceHelper.editor.commit();
                listing.startActivity(intent);
            }

            // The onAdClosed() callback repeats the same request check and the same four values, so every
            // path leaves identical preferences.
            if (SplashScreen.listingInterstitialAd != null) {
                // setAdListener replaces any listener left by an earlier click on this or another
                // listing listener, so a close writes the values of the latest click that reached
                // here.
                SplashScreen.listingInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Requests the next Google interstitial right after a close, unless one is
                        // already pending or ready.
                        if (!SplashScreen.listingInterstitialAd.isLoading() && !SplashScreen.listingInterstitialAd.isLoaded()){
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.listingInterstitialAd.loadAd(adRequest);
                        }

                        Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                        listing.preferenceHelper.editor.putString("image_name", "vid2");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Video", "vid2");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Name", "Girl Friend");
                        listing.preferenceHelper.editor.commit();
                        listing.preferenceHelper.editor.putString("Number", "98-000-598-2");
                        listing.preferenceHelper.editor.commit();
                        listing.startActivity(intent);
                    }
                });
            }
        }
    }
}
