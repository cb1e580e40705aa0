/*
 * Acts as a start screen with a Facebook native banner and an exit dialog on back press. start()
 * shows an interstitial ad before moving to the listing screen, using the Facebook and Google
 * interstitial ads held as static fields on SplashScreen. Every path through start ends by calling
 * openListing or opening the listing directly, either at once or when a shown ad is dismissed or
 * closed.
 */
package com.evvirel.lovers.videocall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.click.CallAdListener;
import app.ads.click.ExitDialogListener;
import app.ads.click.RateAppListener;
import app.fakecall.core.AdUnitIds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;

public class CallFristActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;

    /**
     * Does not call super, so back never closes this screen directly. It opens a cancelable dialog
     * with transparent window background, where back or an outside tap dismisses only the dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog exitDialog = new Dialog(CallFristActivity.this);
        exitDialog.setContentView(R.layout.fragment_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.setCancelable(true);
        CardView cardAd = exitDialog.findViewById(R.id.cardAd);
        TextView exitApp = exitDialog.findViewById(R.id.btn_exit);
        LinearLayout adContainer = exitDialog.findViewById(R.id.adlayout);
        Button rateApp = exitDialog.findViewById(R.id.btn_rate);
        rateApp.setOnClickListener(new RateAppListener(this, exitDialog));
        exitApp.setOnClickListener(new ExitDialogListener(this, exitDialog));
        exitDialog.show();

        // The ad card uses the same RateAppListener as the rate button, so a tap on either leads
        // to the same action.
        cardAd.setOnClickListener(new RateAppListener(this, exitDialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_frist);

        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementOne);
        CallAdListener adListener = new CallAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build());

    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so back from the
     * listing does not return here.
     */
    public static void openListing(CallFristActivity activity) {
        activity.startActivity(new Intent(activity, Activity_Listing.class));
        activity.finish();
    }

    /**
     * If the Facebook interstitial is loaded it is shown, and the listener of the load that filled
     * it acts on its dismissal. Otherwise the Facebook ad starts reloading and the Google interstitial path runs. On that
     * path either the Google ad is shown, or a new request is made and the listing opens at once.
     */
    public void start(View view) {
        // Of these callbacks only dismissal acts: it reloads the shared Facebook interstitial for
        // the next use and opens the listing.
        InterstitialAdListener adListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                SplashScreen.facebookInterstitialAd.loadAd();
                // open activity
                openListing(CallFristActivity.this);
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

        // Requires SplashScreen.facebookInterstitialAd to exist already; unlike the Google ad, it
        // is not checked for null.
        if (SplashScreen.facebookInterstitialAd.isAdLoaded()) {
            SplashScreen.facebookInterstitialAd.show();
        } else {
            // The listener above is attached only to this reload, not to an ad already loaded and
            // shown in the branch above.
            SplashScreen.facebookInterstitialAd.loadAd(
                    SplashScreen.facebookInterstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
            // The Google ad may be null, so it is checked before each use in this method.
            if (SplashScreen.googleInterstitialAd != null && SplashScreen.googleInterstitialAd.isLoaded()){
                SplashScreen.googleInterstitialAd.show();
            } else {
                // A new request is made only when the ad is neither loading nor loaded, so
                // requests never overlap.
                if (SplashScreen.googleInterstitialAd != null && !SplashScreen.googleInterstitialAd.isLoading() && !SplashScreen.googleInterstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    SplashScreen.googleInterstitialAd.loadAd(adRequest);
                }
                startActivity(new Intent(this, com.evvirel.lovers.videocall.activity.Activity_Listing.class));
                finish();
            }
            if (SplashScreen.googleInterstitialAd != null) {
                // Set on both branches, this listener replaces any earlier one. When a shown
                // Google ad is closed, it requests a new ad if none is pending and then opens the
                // listing.
                SplashScreen.googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (!SplashScreen.googleInterstitialAd.isLoading() && !SplashScreen.googleInterstitialAd.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.googleInterstitialAd.loadAd(adRequest);
                        }
                        openListing(CallFristActivity.this);
                    }
                });
            }
        }
    }
}
