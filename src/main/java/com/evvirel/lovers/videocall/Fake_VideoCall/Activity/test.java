/*
 * Shows a saved fake caller's details and lets the user schedule a video call from that caller
 * after one of six delays, from one second to fifteen minutes. onCreate reads the caller's name,
 * number, image path, position and video path from the launching Intent, fills the screen, and
 * wires the delay buttons, delete, back and the seconds picker. Each delay button builds a
 * broadcast for MyBroadcastReceiver that carries those values, schedules it with AlarmManager and
 * then leaves to the home screen. Two Facebook native ads load on creation, and if the second one
 * fails, loadNativeAds requests a Google native ad instead.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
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

import androidx.appcompat.app.AppCompatActivity;

import app.fakecall.ads.CallDatabaseHelper;
import app.fakecall.main.core.util.ads.GoogleAdListener;
import app.fakecall.ads.TestAdListener;
import app.fakecall.ads.TestNativeAdListener;
import app.fakecall.core.AdUnitIds;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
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
import com.evvirel.lovers.videocall.Fake_VideoCall.receiver.MyBroadcastReceiver;
import com.evvirel.lovers.videocall.R;

import java.util.ArrayList;
import java.util.Objects;
import com.google.android.gms.ads.formats.NativeAdOptions;

public class test extends AppCompatActivity implements View.OnClickListener {
    public TextView nameView, numberView, nowView, secView, tenSecView, thirtySecView, oneMinView, fiveMinView, fifteenMinView;
    public NativeBannerAd nativeBannerAd;
    public CallDatabaseHelper dbHelper;
    public LinearLayout adLayout;
    /**
     * Shared by every instance in the process and incremented as the last step of each onCreate;
     * nothing in this class reads it.
     */
    public static int createCount = 0;
    public SQLiteDatabase database;
    /**
     * Never changed in this class, so every scheduled broadcast carries true under the "call"
     * extra.
     */
    public boolean callEnabled = true;
    public String callerName, callerNumber;
    public String imagePath;
    /**
     * Taken from the "position" extra with a default of 0 and forwarded unchanged to the receiver.
     */
    public int position;
    public String videoPath;

    /**
     * Static, so it keeps the "path" extra of the most recently created instance even after that
     * instance is gone.
     */
    public static String selectedImagePath;
    public ImageView userImage;

    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public UnifiedNativeAd unifiedNativeAd;
    public ImageView deleteButton;


    // Builds and loads a Google native ad with muted video.
    public static void loadNativeAds(final test activityClass) {
        // Stays null if building the loader throws, and the check before loadAd relies on that.
        AdLoader adLoader = null;
        String adUnitId = AdUnitIds.nativeAdPath;
        // Fails fast with a NullPointerException carrying this message before any builder work is
        // done.
        Objects.requireNonNull(activityClass, "context cannot be null");
        cl2 client = pl2.j.b;
        lb adapter = new lb();
        // The object returned by b(activityClass, false) is cast to xl2, and each of the following
        // steps calls one of its methods, any of which may throw RemoteException.
        xl2 loaderBuilder = (xl2) new ll2(client, activityClass, adUnitId, adapter).b(activityClass, false);
        GoogleAdListener googleAdListener = new GoogleAdListener(activityClass);
        // Each attach step has its own try, so a RemoteException in one is only logged and the
        // later steps still run.
        try {
            loaderBuilder.Z1(new l5(googleAdListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // With startMuted set, video inside the ad plays without sound until the user unmutes it.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeOptions = nativeOptionsBuilder.build();
        try {
            // The muted video options reach the loader only by being wrapped in these native ad
            // options.
            loaderBuilder.r3(new q2(nativeOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to specify native ad options", e);
        }
        TestAdListener testAdListener = new TestAdListener(activityClass);
        try {
            loaderBuilder.W1(new mk2(testAdListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to set AdListener.", e);
        }
        try {
            // If i3() throws, adLoader keeps its null value and no request is sent.
            adLoader = new AdLoader(activityClass, loaderBuilder.i3());
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.V1("Failed to build AdLoader.", e);
        }
        // Without a loader, no Google native ad is requested.
        if (adLoader != null) {
            // A default request with no extra targeting or keywords.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.test);
        CallDatabaseHelper dbHelper2 = new CallDatabaseHelper(this);
        this.dbHelper = dbHelper2;
        // The writable database is opened once here and kept, while deletion later goes through
        // dbHelper.
        this.database = dbHelper2.getWritableDatabase();
        getIntent().getIntExtra("imageid", 20);
        this.callerName = getIntent().getStringExtra("name");
        this.callerNumber = getIntent().getStringExtra("number");
        // The image path is stored both per instance and in the static selectedImagePath.
        String stringExtra = getIntent().getStringExtra("path");
        this.imagePath = stringExtra;
        selectedImagePath = stringExtra;
        this.position = getIntent().getIntExtra("position", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.userImage = (ImageView) findViewById(R.id.user);
        TextView textView2 = (TextView) findViewById(R.id.txt_now);
        this.nowView = textView2;
        TextView textView3 = (TextView) findViewById(R.id.txt_10sec);
        this.tenSecView = textView3;
        TextView textView4 = (TextView) findViewById(R.id.txt_30sec);
        this.thirtySecView = textView4;
        TextView textView5 = (TextView) findViewById(R.id.txt_1min);
        this.oneMinView = textView5;
        TextView textView6 = (TextView) findViewById(R.id.txt_5min);
        this.fiveMinView = textView6;
        TextView textView7 = (TextView) findViewById(R.id.txt_15min);
        this.fifteenMinView = textView7;
        // All six delay views share this activity as their listener, and onClick tells them apart
        // by view id.
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
        textView5.setOnClickListener(this);
        textView6.setOnClickListener(this);
        textView7.setOnClickListener(this);
        this.nameView = (TextView) findViewById(R.id.sname);
        this.numberView = (TextView) findViewById(R.id.snumber);
        this.secView = (TextView) findViewById(R.id.sec);
        // A delay of a few seconds, picked on Seconds_Activity, for the same caller.
        this.secView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // putExtras copies every extra of this screen's Intent, so Seconds_Activity
                // receives the same name, number, path, position and videoPath.
                test.this.startActivity(new Intent(test.this, Seconds_Activity.class).putExtras(test.this.getIntent()));
            }
        });
        this.deleteButton = (ImageView) findViewById(R.id.delete);
        // The banner ad's callbacks are handled by TestNativeAdListener, and its load runs
        // independently of the second native ad below.
        this.nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementFive );
        NativeAdListener nativeAdListener2 = new TestNativeAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener2).build());

        // This second ad is the one rendered into native_ad_container when onAdLoaded fires.
        nativeAd = new NativeAd(this, AdUnitIds.fbPlacementEight );
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to a Google native ad by passing this activity to loadNativeAds.
                test.loadNativeAds(test.this);
                Log.e("NativeBanner", "Failed to load");

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");

                // Ignores callbacks for any ad other than the one currently held in nativeAd.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Clears any earlier interaction registration before the views are registered
                // again at the end of this method.
                nativeAd.unregisterView();
                adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(test.this);
                // Inflated with attachToRoot false and then added explicitly, so the container
                // receives the layout exactly once per call.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, adContainer, false);
                adContainer.addView(adLayout);

                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdOptionsView adChoicesView = new AdOptionsView(test.this, nativeAd, adContainer);
                // The container is cleared first so that only this ad's choices icon is shown, at
                // index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adChoicesView, 0);

                MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are listed as clickable; the media
                // and icon views are passed to registration separately.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Binds the inflated layout, media view and icon to the ad so that impressions and
                // clicks are tracked on them.
                nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes the contact by number and name, then opens MainActivity without
                // finishing this screen.
                test.this.dbHelper.deleteContact(test.this.callerNumber, test.this.callerName);
                test.this.startActivity(new Intent(test.this, MainActivity.class));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Leaves without scheduling anything, and any alarm set earlier stays in place.
                test.this.finish();
            }
        });
        // imagePath must not be null here, because Uri.parse throws a NullPointerException on
        // null, so the "path" extra is required.
        this.userImage.setImageURI(Uri.parse(this.imagePath));
        this.nameView.setText(this.callerName);
        this.numberView.setText(this.callerNumber);
        // Incremented last, so it counts only creations that completed every step above.
        createCount++;
    }


    /**
     * Raw ints are passed where lint expects named constants: 0 as the alarm type and 0 as the
     * Toast duration. That is why the WrongConstant warning is suppressed.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Delay in milliseconds, set by each case before the alarm is scheduled.
        long delay;
        Intent intent;
        // The six cases differ only in their delay and their toast text; the receiver extras,
        // request code and home-screen exit are the same in each.
        switch (v.getId()) {
            case R.id.txt_10sec:
                // Pressing at wall-clock time T gives a trigger time of T + 10000, that is, ten
                // seconds later at the earliest.
                delay = 10000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                // The receiver gets the caller's name, number, the call flag, the position and the
                // video path taken from this screen's launching Intent.
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                // The string "alarm" is the value of Context.ALARM_SERVICE.
                AlarmManager am = (AlarmManager) getSystemService("alarm");
                // Every case uses the same request code and the same receiver component. The
                // PendingIntent therefore matches any earlier one: its extras are updated to this
                // caller, and setting it replaces a previously scheduled alarm instead of adding a
                // second one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // With RTC_WAKEUP the trigger time is wall-clock milliseconds and changing the
                // device clock shifts the call. From API 19 on, set is inexact, so the delay is a
                // lower bound.
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 10 second.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // After scheduling, the user is sent to the home screen and this screen is
                // finished, so the call arrives from outside the app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            case R.id.txt_15min:
                // 15 × 60 × 1000 = 900000 ms.
                delay = 900000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                am = (AlarmManager) getSystemService("alarm");
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 15 minute.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            case R.id.txt_1min:
                // 60 × 1000 = 60000 ms.
                delay = 60000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                am = (AlarmManager) getSystemService("alarm");
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 minute.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            case R.id.txt_30sec:
                // 30 × 1000 = 30000 ms.
                delay = 30000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                am = (AlarmManager) getSystemService("alarm");
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 30 second.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            case R.id.txt_5min:
                // 5 × 60 × 1000 = 300000 ms.
                delay = 300000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                am = (AlarmManager) getSystemService("alarm");
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 5 minute.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            case R.id.txt_now:
                // Even "now" goes through the alarm with a 1000 ms delay instead of broadcasting
                // directly, so it is subject to the same inexact timing.
                delay = 1000;
                intent = new Intent(this, MyBroadcastReceiver.class);
                intent.putExtra("name", this.callerName);
                intent.putExtra("number", this.callerNumber);
                intent.putExtra("call", this.callEnabled);
                intent.putExtra("position", this.position);
                intent.putExtra("videoPath", this.videoPath);
                am = (AlarmManager) getSystemService("alarm");
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            // Only the six delay views use this listener, so any other id returns without doing
            // anything.
            default:
                return;
        }
    }
}
