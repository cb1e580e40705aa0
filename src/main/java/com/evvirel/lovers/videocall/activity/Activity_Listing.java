/*
 * Runs the home screen of a prank video-call app: onCreate wires ten cards, two floating buttons,
 * a toolbar-driven navigation drawer and a permission check, while loading a banner ad and, when
 * online, a native ad. A native ad that fails to load falls back to loadNativeAds, whose listeners
 * receive this activity, while a loaded one is drawn by inflateNativeAd. Notifications flow
 * through scheduleNotifications, reached directly from onCreate or later from
 * onRequestPermissionsResult once the request made with code 1 is granted. That method registers
 * notificationReceiver, which onDestroy later unregisters. Back presses open an exit dialog
 * instead of leaving the screen directly.
 */
package com.evvirel.lovers.videocall.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import app.fakecall.core.base.dialogs.RateDialogFragment;
import app.ads.click.BabyClickListener;
import app.ads.click.BeautyClickListener;
import app.ads.click.ExitDialogClickListener;
import app.ads.click.GfClickListener;
import app.ads.click.JassyClickListener;
import app.ads.click.ListingAdGirlFriendListener;
import app.ads.click.ListingAdLizaListener;
import app.ads.click.ListingAdLoveListener;
import app.ads.click.ListingGoogleAdListener;
import app.ads.click.ListingNativeAdListener;
import app.ads.click.ListingVid10ClickListener;
import app.ads.click.ListingVid9ClickListener;
import app.ads.click.NativeAdLoadListener;
import app.ads.click.RateAppClickListener;
import app.ads.click.SweetyClickListener;
import app.fakecall.core.AdUnitIds;
import app.fakecall.core.base.utils.PermissionList;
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.Add_Person_Activity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.MainActivity;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.utils.NotificationReceiver;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Listens to its own navigation drawer: onCreate passes this activity to
 * setNavigationItemSelectedListener, so drawer taps arrive in onNavigationItemSelected.
 */
public class Activity_Listing extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NavigationView navigationView;
    public CardView cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, cardSeven, cardEight, cardNine, cardTen;
    /**
     * Created with the activity so scheduleNotifications can register this instance and onDestroy
     * can unregister the same one; the alarm's PendingIntent names the NotificationReceiver class,
     * not this object.
     */
    public NotificationReceiver notificationReceiver = new NotificationReceiver();
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public PreferenceHelper preferenceHelper;
    public AlertDialog.Builder permissionAlertBuilder;

    public FloatingActionsMenu right_labels;
    public FloatingActionButton btnmake, btndownload;

    /**
     * Requested in onCreate only when a network is available; onAdLoaded compares the callback's
     * ad with this field before drawing it.
     */
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adView;
    /**
     * Set in onCreate from the FromVideo intent extra on a fresh start, or from the saved bundle
     * on recreation; false when the launching intent has no extras.
     */
    public Boolean fromVideo = false;

    public TextView navigationVersion;
    public TextView navigationTitle;
    public UnifiedNativeAd unifiedNativeAd;

    // Builds and loads a Google native ad through the ads SDK's loader.
    public static void loadNativeAds(Activity_Listing listing) {
        AdLoader adLoader = null;
        String adUnitId = AdUnitIds.nativeAdPath;
        // Throws a NullPointerException carrying this message when listing is null, before any
        // loader work starts.
        Objects.requireNonNull(listing, "context cannot be null");
        cl2 clientApi = pl2.j.b;
        lb adapterCreator = new lb();
        // The loader is tied to this activity and the AdUnitIds.nativeAdPath ad unit. The native-ad
        // callback, options and ad listener are attached to this builder before it is built.
        xl2 loaderBuilder = (xl2) new ll2(clientApi, listing, adUnitId, adapterCreator).b(listing, false);
        NativeAdLoadListener loadListener = new NativeAdLoadListener(listing);
        // Each builder step sits in its own try block, so a RemoteException in one step only logs
        // a message and the remaining steps still run.
        try {
            loaderBuilder.Z1(new l5(loadListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video assets in the returned ad begin without sound; these options reach the builder
        // before the loader is built from it.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            loaderBuilder.r3(new q2(adOptions));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to specify native ad options", e);
        }
        ListingGoogleAdListener adListener = new ListingGoogleAdListener(listing);
        try {
            loaderBuilder.W1(new mk2(adListener));
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.Z1("Failed to set AdListener.", e);
        }
        try {
            adLoader = new AdLoader(listing, loaderBuilder.i3());
        } catch (RemoteException e) {
            c.e.b.a.b.l.d_2.V1("Failed to build AdLoader.", e);
        }
        // Sends a request built with default settings; load results go to the listeners created
        // above, each holding this activity.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onBackPressed() {
        // Replaces default back handling: super.onBackPressed is never called, so the screen
        // closes only through what the dialog's listeners do.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.fragment_exit);
        // A transparent window background lets the fragment_exit layout's own shape show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so pressing back dismisses the dialog and leaves the user on this screen.
        dialog.setCancelable(true);

        TextView btnExit = dialog.findViewById(R.id.btn_exit);
        CardView cardAd = dialog.findViewById(R.id.cardAd);
        LinearLayout adLayout = dialog.findViewById(R.id.adlayout);
        Button btn_rate = dialog.findViewById(R.id.btn_rate);

        // The rate button and the ad card both get a RateAppClickListener, each a separate
        // instance given the same dialog.
        btn_rate.setOnClickListener(new RateAppClickListener(this, dialog));
        btnExit.setOnClickListener(new ExitDialogClickListener(this, dialog));

        dialog.show();

        cardAd.setOnClickListener(new RateAppClickListener(this, dialog));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);
        // The banner ad from the first placement is requested unconditionally, unlike the native
        // ad below, which waits for a connection check.
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementOne);
        // Load a new ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new ListingNativeAdListener(this)).build());
        // Asks for seven permissions through Dexter; both callbacks are empty, so the outcome is
        // not used here, and scheduling instead rests on the PermissionList check further down.
        Dexter.withActivity(this)
                .withPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}).withListener(new MultiplePermissionsListener() {
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
        btnmake = findViewById (R.id.list);

        right_labels = findViewById(R.id.right_labels);

        btnmake.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity_Listing activity = Activity_Listing.this;
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        });

        btndownload = findViewById (R.id.btnDownload);
        btndownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity_Listing.this, Add_Person_Activity.class));
            }

        });

        // Only an active network that is connected or connecting triggers the native ad request;
        // when getActiveNetworkInfo returns null, no native ad is requested.
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if(isConnected){
            nativeAd = new NativeAd(Activity_Listing.this, AdUnitIds.fbPlacementSix);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fall back to a Google native ad
                    loadNativeAds(Activity_Listing.this);
                    Log.e("NativeBanner","Failed to load");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("NativeBanner","Load Ads");
                    // Ignore callbacks for an ad other than the current one
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    inflateNativeAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
        // A fresh start reads the flag from the launching intent; a recreated activity reads it
        // from the saved bundle instead.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.fromVideo = false;
            } else {
                // getBoolean returns false when extras exist but lack the FromVideo key.
                this.fromVideo =  getIntent().getExtras().getBoolean("FromVideo");
                Log.d("NAStiiiii", "broadcastrecive" + this.fromVideo);
            }
        } else {
            // getSerializable gives null when the key is absent, and the cast then yields a null
            // Boolean.
            this.fromVideo = (Boolean)savedInstanceState.getSerializable("FromVideo");
            Log.d("NAStiiiii", "broadcastrecive eee" + this.fromVideo);
        }
        preferenceHelper = new PreferenceHelper(getApplicationContext());
        permissionAlertBuilder = new AlertDialog.Builder(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        cardOne = findViewById(R.id.crd_one);
        cardTwo = findViewById(R.id.crd_two);
        cardThree = findViewById(R.id.crd_three);
        cardFour = findViewById(R.id.crd_four);
        cardFive = findViewById(R.id.crd_five);
        cardSix = findViewById(R.id.crd_six);
        cardSeven = findViewById(R.id.crd_seven);
        cardEight = findViewById(R.id.crd_eight);
        cardNine = findViewById(R.id.crd_nine);
        cardTen = findViewById(R.id.crd_ten);
        // Each card gets its own listener class constructed with this activity, so the card's
        // action runs against this screen.
        cardOne.setOnClickListener(new ListingAdLizaListener(this));
        cardTwo.setOnClickListener(new ListingAdGirlFriendListener(this));
        cardThree.setOnClickListener(new ListingAdLoveListener(this));
        cardFour.setOnClickListener(new BabyClickListener(this));
        cardFive.setOnClickListener(new JassyClickListener(this));
        cardSix.setOnClickListener(new SweetyClickListener(this));
        cardSeven.setOnClickListener(new BeautyClickListener(this));
        cardEight.setOnClickListener(new GfClickListener(this));
        cardNine.setOnClickListener(new ListingVid9ClickListener(this));
        cardTen.setOnClickListener(new ListingVid10ClickListener(this));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Result of the permission loop below: 1 once every entry in PermissionList.PERMISSIONS
        // passes the check, 0 otherwise.
        int permissionsGranted = 0;

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        toolbar.setTitle(R.string.home);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        ActionBar actionBar = getSupportActionBar();
        // The home button shows the menu icon, and its taps reach onOptionsItemSelected, which
        // opens the drawer.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list keeps the menu icons in their own colors rather than the theme tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // First child of the navigation header layout
        View headerView = navigationView.getHeaderView(0);
        navigationVersion = (TextView) headerView.findViewById(R.id.tv_navigation_version);
        navigationTitle = (TextView) headerView.findViewById(R.id.tv_navigation_title);
        navigationVersion.setText("Version 1.7");
        navigationTitle.setText("Fake "+"Video Call and \nGirl friend Call Prank");
        // Runtime permission checks exist only from Marshmallow; older versions grant permissions
        // at install, so they schedule directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = PermissionList.PERMISSIONS;
            int length = permissions.length;
            int index = 0;
            // Stops at the first permission whose check result is not 0. Example: with three
            // entries where the second fails, index stops at 1 and permissionsGranted stays 0;
            // with an empty list, index 0 equals length at once and permissionsGranted becomes 1.
            while (true) {
                if (index < length) {
                    if (ContextCompat.checkSelfPermission(this, permissions[index]) != 0) {
                        permissionsGranted = 0;
                        break;
                    }
                    index++;
                } else {
                    permissionsGranted = 1;
                    break;
                }
            }
            if (permissionsGranted == 0) {
                // Request code 1 is the only code onRequestPermissionsResult acts on, so
                // scheduling then waits for that callback.
                requestPermissions(PermissionList.PERMISSIONS, 1);
            } else {
                scheduleNotifications();
            }
        } else {
            scheduleNotifications();
        }
        // Shows the rate dialog once the stored count reaches 3 while the popup flag is true; a
        // missing count reads as 0 and a missing flag as true. Example: count 2 skips it, and
        // count 3 with the flag unset shows it.
        if (preferenceHelper.sharedPreferences.getInt("ShowRate_Count", 0) >= 3 && Boolean.valueOf(preferenceHelper.sharedPreferences.getBoolean("ShowRate_popup", true))) {
            new RateDialogFragment().show(this.getSupportFragmentManager(), "rate_us");
        }
        boolean applicationInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when the named package is absent, so
            // applicationInstalled turns true only after a successful lookup.
            this.getPackageManager().getPackageInfo("com.infoc.make.bucks", 1);
            applicationInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) { }
        if (applicationInstalled) {
            // The no-argument Handler binds to the looper of the thread running onCreate, and the
            // broadcast goes out 2000 ms later carrying this app's package name as the packagename
            // extra.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction("com.Buck.Broadcast");
                    intent.putExtra("packagename", Activity_Listing.this.getPackageName());
                    Activity_Listing.this.sendBroadcast(intent);
                }
            }, 2000);
        }
    }

    /**
     * Draws a loaded native ad into native_ad_container; onAdLoaded calls it only after the ad
     * matches the nativeAd field.
     */
    private void inflateNativeAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Activity_Listing.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Activity_Listing.this, nativeAd, nativeAdContainer);
        // Clearing first keeps a single AdOptionsView at index 0 of the choices container even if
        // this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false handles no drawer item, and NavigationView then does not mark the tapped
        // item as selected.
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item id is matched against a fixed platform value. A match opens the drawer at the
        // start gravity. A layout with no drawer at that gravity throws IllegalArgumentException
        // instead of ignoring the tap.
        if (menuItem.getItemId() == 16908332) {
            DrawerLayout layout = this.drawerLayout;
            layout.openDrawer(GravityCompat.START, true);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Only request code 1, the code used in onCreate, is handled; other codes return right after
     * the superclass call.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // Only the first grant result is read, so later entries do not change the outcome; an
        // empty array, as when the request is interrupted, takes the denial branch.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            permissionAlertBuilder.setMessage("You must have to give all permission in order to use this application !! ");
            permissionAlertBuilder.setTitle("Permission Denied!");
            // Not cancelable, so the user must press OK, which calls finishAffinity to finish this
            // activity and those below it in the task with the same affinity.
            permissionAlertBuilder.setCancelable(false);
            permissionAlertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    finishAffinity();
                }
            });
            permissionAlertBuilder.create().show();
        } else {
            scheduleNotifications();
        }
    }

    public void onDestroy() {
        // notificationReceiver is registered only in scheduleNotifications, which is skipped while
        // permissions are missing; unregisterReceiver throws for a receiver that was never
        // registered, and the catch absorbs that so super.onDestroy still runs.
        try {
            if (notificationReceiver != null) {
                unregisterReceiver(notificationReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Registers notificationReceiver for boot broadcasts, creates the notification channel on
     * newer versions, then sets a repeating alarm aimed at NotificationReceiver. Called from
     * onCreate when all permissions pass or from onRequestPermissionsResult after a grant.
     */
    public void scheduleNotifications() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.BOOT_COMPLETED");
        registerReceiver(notificationReceiver, filter);
        String name;
        String description;
        int importance;
        // Channels exist only from API 26; creating the fake channel again on a later call does
        // not duplicate it, since the system keeps one channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            name = "Normal";
            description = "Normal";
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("fake", name, importance);
            mChannel.setDescription(description);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(mChannel);
        }
        // Request code 0 with the same target intent matches one PendingIntent on each call, so
        // setRepeating replaces any earlier alarm for it rather than adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationReceiver.class), 0);
        AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        // Targets 21:00:00 local time; the millisecond field keeps whatever value getInstance
        // returned.
        int hour = 21;
        int minute = 0;
        int second = 0;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        long time = calendar.getTimeInMillis();

        // If 21:00 has already passed today, start tomorrow
        if (time < now.getTimeInMillis()) {
            calendar.add(Calendar.DATE, 1);
            time = calendar.getTimeInMillis();
        }

        // RTC fires by wall-clock time without waking the device, and repeating alarms may be
        // delivered inexactly on newer versions. The half-day interval gives repeats near 21:00
        // and 09:00. Example: at 22:30 the first trigger moves to 21:00 tomorrow; at 08:00 it
        // stays at 21:00 today.
        alarmMgr.setRepeating(AlarmManager.RTC, time, AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
    }
}
