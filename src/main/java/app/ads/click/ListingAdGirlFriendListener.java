package app.ads.click;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.Activity_Main;
import com.evvirel.lovers.videocall.activity.SplashScreen;

/**
 * Opens Activity_Main for the Girl Friend contact, with image and video vid2, once the
 * interstitial flow allows it.
 */
public class ListingAdGirlFriendListener implements View.OnClickListener {

    public final Activity_Listing listing;

    public ListingAdGirlFriendListener(Activity_Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View v) {
        // Built on every click. On dismissal it reloads the interstitial, then opens Activity_Main
        // with the same values as the other paths.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                SplashScreen.interstitialAd.loadAd();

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
            SplashScreen.interstitialAd.show();
        }else {
            // No interstitial yet: start loading one so a later click can show it.
            // This load attaches the listener above, so dismissing the ad that it yields opens this
            // contact.
            SplashScreen.interstitialAd.loadAd(SplashScreen.interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener).build());
            // When adLoader.a() holds, g() is called and navigation waits for the n() callback set
            // below. Otherwise Activity_Main opens right away.
            if (SplashScreen.adLoader != null && SplashScreen.adLoader.a()){
                SplashScreen.adLoader.g();
            }else {
                // A new request from AppUtils.newAdRequest() is made only when neither b() nor a() holds, so
                // a pending one is not replaced.
                if (SplashScreen.adLoader != null && !SplashScreen.adLoader.b() && !SplashScreen.adLoader.a()){
                    c.e.b.a.a.e_2 adRequest = AppUtils.newAdRequest();
                    SplashScreen.adLoader.c(adRequest);
                }

                Intent intent = new Intent(listing.getApplicationContext(), Activity_Main.class);
                // Each value is committed before startActivity, and commit() writes synchronously,
                // so Activity_Main reads this contact and not the previous one.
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

            // The n() callback repeats the same request check and the same four values, so every
            // path leaves identical preferences.
            if (SplashScreen.adLoader != null) {
                SplashScreen.adLoader.d(new c.e.b.a.a.c_2() {
                    @Override
                    public void n() {
                        if (!SplashScreen.adLoader.b() && !SplashScreen.adLoader.a()){
                            c.e.b.a.a.e_2 adRequest = AppUtils.newAdRequest();
                            SplashScreen.adLoader.c(adRequest);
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
