/*
 * Entry screen. It hides the system bars and creates a set of interstitial ads that start loading
 * at once. The ads are held in static fields that later screens read directly. It also increments
 * a launch counter in preferences, and after PAUSE_MILLIS replaces itself with CallFristActivity.
 * Every launch reassigns all the static ads, so any value a screen sees comes from the most recent
 * splash.
 */
package com.evvirel.lovers.videocall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.click.SystemUiVisibilityListener;
import app.fakecall.core.AdUnitIds;
import app.fakecall.core.base.utils.PreferenceHelper;

import com.evvirel.lovers.videocall.R;
import com.google.android.gms.ads.AdRequest;
import com.facebook.ads.InterstitialAd;

/**
 * Launcher screen. It starts loading every interstitial that the other screens show, counts the
 * start for the rate prompt, and after a short pause opens CallFristActivity.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Two seconds; tests wait exactly this long on the main looper to reach the next screen.
     */
    public static final long PAUSE_MILLIS = 2000;

    /**
     * Static, so they outlive this activity and any screen can reach them; each holds a Facebook
     * Audience Network ad for one placement.
     */
    public static InterstitialAd facebookInterstitialAd, interstitialAd, facebookExitInterstitialAd, cameraInterstitialAd, fbInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd googleInterstitialAd, googleExitInterstitialAd, splashAd, listingInterstitialAd, addPersonInterstitialAd, cameraGoogleInterstitialAd, fallbackInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        View decorView = getWindow().getDecorView();
        SystemUiVisibilityListener fullScreen = new SystemUiVisibilityListener(this, decorView);
        decorView.setOnSystemUiVisibilityChangeListener(fullScreen);
        // Calling the listener directly with the current flags runs its handling once now, instead
        // of waiting for the first visibility change.
        fullScreen.onSystemUiVisibilityChange(decorView.getSystemUiVisibility());

        facebookInterstitialAd = loadFacebookAd(AdUnitIds.fbPlacementSeven);
        interstitialAd = loadFacebookAd(AdUnitIds.fbPlacementNine);
        facebookExitInterstitialAd = loadFacebookAd(AdUnitIds.fbPlacementTen);
        cameraInterstitialAd = loadFacebookAd(AdUnitIds.fbPlacementEleven);
        fbInterstitialAd = loadFacebookAd(AdUnitIds.fbPlacementNine);
        // Every Google interstitial uses the same ad unit, but each is its own instance with its
        // own load, so each screen can show one independently.
        googleInterstitialAd = loadGoogleAd();
        googleExitInterstitialAd = loadGoogleAd();
        splashAd = loadGoogleAd();
        listingInterstitialAd = loadGoogleAd();
        addPersonInterstitialAd = loadGoogleAd();
        cameraGoogleInterstitialAd = loadGoogleAd();
        fallbackInterstitialAd = loadGoogleAd();

        // Activity_Listing shows the rate prompt from the third start on.
        PreferenceHelper preferenceHelper = new PreferenceHelper(getApplicationContext());
        // A missing key reads as 0, so the first start stores 1 and each later start adds one.
        preferenceHelper.editor.putInt("ShowRate_Count", preferenceHelper.sharedPreferences.getInt("ShowRate_Count", 0) + 1);
        preferenceHelper.editor.commit();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, CallFristActivity.class));
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, PAUSE_MILLIS);
    }

    // The ads outlive this screen, so they hold the application context.
    private InterstitialAd loadFacebookAd(String placementId) {
        InterstitialAd ad = new InterstitialAd(getApplicationContext(), placementId);
        ad.loadAd();
        return ad;
    }

    private com.google.android.gms.ads.InterstitialAd loadGoogleAd() {
        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        ad.setAdUnitId(AdUnitIds.interstitialAdPath);
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }
}
