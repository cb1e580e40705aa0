/*
 * Shows a contact's details screen and schedules a delayed video call by broadcast. onCreate
 * requests a Facebook native banner. Only when a network is connected or connecting, it also
 * requests a larger Facebook native ad, which inflateAd binds into the ad container; if that ad
 * fails, loadGoogleNativeAd requests a Google native ad instead. onCreate also fills the name,
 * number and image from saved preferences and wires six delay labels to onClick. A tap registers
 * CallTimerReceiver on the application context, broadcasts the chosen delay under the same action
 * as callFilter, shows a toast and finishes the activity.
 */
package com.evvirel.lovers.videocall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.click.MainBackClickListener;
import app.ads.click.MainGoogleAdListener;
import app.ads.click.MainGoogleNativeAdListener;
import app.ads.click.MainNativeAdListener;
import app.fakecall.core.AdUnitIds;
import app.fakecall.core.CallTimerReceiver;
import app.fakecall.core.base.utils.PreferenceHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.net.request.cl2;
import app.net.request.l5;
import app.net.request.lb;
import app.net.request.ll2;
import app.net.request.mk2;
import app.net.request.pl2;
import app.net.request.q2;
import app.net.request.xl2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own click listener, so the single onClick handles all six delay labels.
 */
public class Activity_Main extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only when onCreate finds a network; onAdLoaded compares incoming ads against this field
     * before inflating.
     */
    public NativeAd nativeAd;
    /**
     * Both the container and the inflated ad view are assigned only in inflateAd, so they stay
     * null until a Facebook native ad loads.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    /**
     * Created in onCreate and registered on the application context in onClick, which must come
     * after onCreate has set it and callFilter.
     */
    public CallTimerReceiver callReceiver;
    public TextView nowText, tenSecText, thirtySecText, oneMinText, fiveMinText, fifteenMinText, nameText, numberText;
    public PreferenceHelper preferences;
    public ImageView detailsImage;
    public NativeBannerAd nativeBannerAd;
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Its action string equals the one onClick puts on the outgoing intent, which is what lets
     * callReceiver match the broadcast.
     */
    public IntentFilter callFilter;

    /**
     * Fallback used when the Facebook native ad fails. It configures a loader builder in steps:
     * native ad listener, muted video options, general ad listener, then builds the AdLoader. A
     * RemoteException in any step is logged and the next step still runs. Only a failure to build
     * the loader itself stops the request.
     */
    public static void loadGoogleNativeAd(Activity_Main activity) {
        String adUnitId = AdUnitIds.nativeAdPath;
        // A null activity throws a NullPointerException with this message before any loader work
        // starts.
        Objects.requireNonNull(activity, "context cannot be null");
        cl2 adClient = pl2.j.b;
        lb adapterCreator = new lb();
        // When adClient is null, throw null raises a NullPointerException, so nothing below runs
        // without a client.
        if (adClient == null) {
            throw null;
        }
        xl2 adLoaderBuilder = (xl2) new ll2(adClient, activity, adUnitId, adapterCreator).b(activity, false);
        MainGoogleNativeAdListener nativeAdListener = new MainGoogleNativeAdListener(activity);
        try {
            adLoaderBuilder.Z1(new l5(nativeAdListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video native ads start with sound off; these options are passed to the builder next.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        try {
            adLoaderBuilder.r3(new q2(nativeAdOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to specify native ad options", e);
        }
        MainGoogleAdListener adListener = new MainGoogleAdListener(activity);
        try {
            adLoaderBuilder.W1(new mk2(adListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to set AdListener.", e);
        }
        // Declared outside the try so that a failed build leaves it null for the check below.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(activity, adLoaderBuilder.i3());
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.V1("Failed to build AdLoader.", e);
        }
        // Without a loader, no Google native ad is requested.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The ad requests run before the views are looked up. The banner is requested regardless of
     * connectivity; the larger native ad waits on the network check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.i("Receiver", "Broadcast received: main create ");
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementThree);
        MainNativeAdListener adListener = new MainNativeAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
        ConnectivityManager cm = null;
        cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean activeConnection = false;
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline; a network still connecting counts as online.
        activeConnection = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
        if (activeConnection) {
            nativeAd = new NativeAd(this, AdUnitIds.fbPlacementSix);
            // Only onError and onAdLoaded act. An error switches to the Google native ad on this
            // activity; a load triggers inflation.
            NativeAdListener adListener1 = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    loadGoogleNativeAd(Activity_Main.this);
                    Log.e("NativeBanner", "Failed to load");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("NativeBanner", "Load Ads");
                    // A callback is ignored when nativeAd is null or refers to a different ad
                    // object, so only the ad requested here is inflated.
                    if (nativeAd == null || nativeAd != ad) {
                    }
                    else {
                        // Inflate Native Ad into Container
                        inflateAd(nativeAd);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            };
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(adListener1)
                            .build());
        }




        // Must match the action set on the intent in onClick, or the registered receiver would not
        // get the broadcast.
        callFilter = new IntentFilter("com.evvirel.lovers.videocall");
        callReceiver = new CallTimerReceiver();
        preferences = new PreferenceHelper(getApplicationContext());
        nowText = findViewById(R.id.txt_now);
        tenSecText = findViewById(R.id.txt_10sec);
        thirtySecText = findViewById(R.id.txt_30sec);
        oneMinText = findViewById(R.id.txt_1min);
        fiveMinText = findViewById(R.id.txt_5min);
        fifteenMinText = findViewById(R.id.txt_15min);
        nameText = findViewById(R.id.text_name);
        numberText = findViewById(R.id.txt_number);
        nowText.setOnClickListener(this);
        tenSecText.setOnClickListener(this);
        thirtySecText.setOnClickListener(this);
        oneMinText.setOnClickListener(this);
        fiveMinText.setOnClickListener(this);
        fifteenMinText.setOnClickListener(this);
        // Falls back to the literal text "Name" when no name has been saved; the number line below
        // has its own default.
        nameText.setText(preferences.sharedPreferences.getString("Name", "Name"));
        numberText.setText(preferences.sharedPreferences.getString("Number", "+10 5550100123"));
        detailsImage = findViewById(R.id.image_details);
        // The image_name value must name a drawable in this package; otherwise getIdentifier
        // returns 0 and getDrawable throws Resources.NotFoundException, since no resource has id
        // 0.
        detailsImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(preferences.sharedPreferences.getString("image_name", ""), "drawable", getPackageName())));


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setTitle("Details");
        // The toolbar's back arrow is handled by MainBackClickListener, not by onBackPressed
        // above.
        toolbar.setNavigationOnClickListener(new MainBackClickListener(this));

    }

    /**
     * Binds a loaded Facebook native ad to a freshly inflated layout inside native_ad_container.
     * unregisterView runs first, so views from an earlier registration of this ad are released
     * before new ones are bound.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Activity_Main.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices view.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Activity_Main.this, nativeAd, nativeAdContainer);
        // Clearing first keeps exactly one AdOptionsView in the container, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media and icon views receive the ad's media; only the title and call-to-action
        // button in clickableViews respond to taps.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Registers the receiver before sending, so this activity's receiver gets the broadcast. It is
     * registered on the application, because finish() below can close this screen before the
     * broadcast arrives; the receiver unregisters itself when the broadcast reaches it.
     * MyData is the delay in milliseconds, for example 30000 = 30 s and 900000 = 15 × 60 × 1000 =
     * 15 min. Any tap ends in finish().
     */
    @Override
    public void onClick(View view) {
        getApplicationContext().registerReceiver(callReceiver, callFilter);
        Intent intent = new Intent();
        intent.setAction("com.evvirel.lovers.videocall");
        // The six delay labels are the only views given this listener, so exactly one case
        // matches. Each case differs only in the MyData value and the toast text.
        switch (view.getId()) {
            case R.id.txt_now:
                intent.putExtra("MyData", 1000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_10sec:
                intent.putExtra("MyData", 10000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 10 second.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_30sec:
                intent.putExtra("MyData", 30000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 30 second.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_1min:
                intent.putExtra("MyData", 60000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 minute.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_5min:
                intent.putExtra("MyData", 300000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 5 minute.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_15min:
                intent.putExtra("MyData", 900000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 15 minute.", Toast.LENGTH_SHORT).show();
                break;
        }


        // Runs after every case, so the details screen closes once the broadcast is sent.
        finish();
    }

    @Override
    public void onPostResume() {
        // Logs only; the activity adds no other resume behavior.
        Log.i("Receiver", "Broadcast received: resume ");
        super.onPostResume();
    }
}
