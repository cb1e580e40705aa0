/*
 * Reads every row of the table "dbtable" through CallDatabaseHelper into callItems, lists them
 * with ContactListAdapter, and starts loading a native banner ad. A tap on a row goes through
 * interstitial ads held in static fields of SplashScreen. If the Facebook interstitial is ready it
 * is shown. Otherwise it is reloaded, and either the fallback Google interstitial is shown or the
 * `test` activity opens at once. Whichever path reaches `test` sends that row's fields and
 * position, and stores position + 1 in lastPosition.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import app.fakecall.core.AdUnitIds;
import app.fakecall.ads.CallDatabaseHelper;
import app.fakecall.ads.MainNativeAdListener;
import app.fakecall.ads.ContactRecord;
import app.ui.listadapter.ContactListAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends Activity {
    /**
     * Set to the tapped position plus one just before `test` starts, so tapping the third row
     * (position 2) stores 3; nothing in this file reads it.
     */
    public static int lastPosition;
    /**
     * Filled once in onCreate, in cursor order, and handed to the adapter, so a click position
     * indexes the same record the row shows.
     */
    public ArrayList<ContactRecord> callItems;
    public ImageView backButton;
    public SQLiteDatabase database;
    public CallDatabaseHelper dbHelper;
    public EditText nameEdit;
    public EditText phoneEdit;
    public NativeBannerAd nativeBannerAd;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_list);
        // The banner's placement comes from AdUnitIds and its load callbacks go to a
        // MainNativeAdListener built with this activity.
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementTwo);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build());
        listView = (ListView) findViewById(R.id.listView1);
        nameEdit = (EditText) findViewById(R.id.nameEdit);
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });
        dbHelper = new CallDatabaseHelper(this);
        // The database is opened here, and the query below asks the same helper again for a
        // writable database.
        database = dbHelper.getWritableDatabase();
        callItems = new ArrayList<>();
        final CallDatabaseHelper callDatabaseHelper = this.dbHelper;
        ArrayList arrayList = new ArrayList();
        // Columns are read by index, so indexes 1 to 4 must be name, number, image path and video
        // path in the table's column order; column 0 is not read.
        Cursor rawQuery = callDatabaseHelper.getWritableDatabase().rawQuery("SELECT  * FROM dbtable", null);
        // On an empty table moveToFirst returns false, no record is built and the list shows no
        // rows.
        if (rawQuery.moveToFirst()) {
            do {
                ContactRecord callItem = new ContactRecord();
                callItem.name = rawQuery.getString(1);
                callItem.number = rawQuery.getString(2);
                callItem.imagePath = rawQuery.getString(3);
                callItem.videoPath = rawQuery.getString(4);
                arrayList.add(callItem);
            } while (rawQuery.moveToNext());
        }
        // The cursor is closed once all rows are copied into plain records, before any of them are
        // logged or listed.
        rawQuery.close();
        // Second pass: each record is logged and then appended to callItems in the same order,
        // e.g. " Name: A,Image: p,Number: 1 ,Video: v".
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ContactRecord record = (ContactRecord) it.next();
            StringBuilder sb = new StringBuilder();
            sb.append(" Name: ");
            sb.append(record.name);
            sb.append(",Image: ");
            sb.append(record.imagePath);
            sb.append(",Number: ");
            sb.append(record.number);
            sb.append(" ,Video: ");
            sb.append(record.videoPath);
            String summary = sb.toString();
            StringBuilder logLine = new StringBuilder();
            logLine.append("wwwwwwwwwwwwww");
            logLine.append(summary);
            Log.e("dsdsdsdd", logLine.toString());
            Log.d("Result: ", summary);
            callItems.add(record);
        }
        // The adapter gets the same list object the click handler reads with get(position).
        listView.setAdapter(new ContactListAdapter((Activity)this, callItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The position parameter is final because all three navigation paths below capture it.
			@Override
			@SuppressLint("WrongConstant")
			public void onItemClick(AdapterView<?> adapterView, View view, final int position, long j) {
                    // This listener only takes effect through the loadAd call in the else branch
                    // below, so a dismissal opens the row of the tap whose load yielded the ad.
                    InterstitialAdListener dismissListener = new InterstitialAdListener() {
                        @Override
                        @SuppressLint({"WrongConstant", "WrongConstant"})
                        public void onInterstitialDismissed(Ad ad) {
                            SplashScreen.fbInterstitialAd.loadAd();
                            try {
                                MainActivity.lastPosition = position + 1;
                                Intent intent = new Intent(MainActivity.this, test.class);
                                intent.putExtra("name", ((ContactRecord) MainActivity.this.callItems.get(position)).name);
                                intent.putExtra("number", ((ContactRecord) MainActivity.this.callItems.get(position)).number);
                                intent.putExtra("path", ((ContactRecord) MainActivity.this.callItems.get(position)).imagePath);
                                intent.putExtra("videoPath", ((ContactRecord) MainActivity.this.callItems.get(position)).videoPath);
                                // The "image" extra is filled from videoPath, the same value as
                                // "videoPath".
                                intent.putExtra("image", ((ContactRecord) MainActivity.this.callItems.get(position)).videoPath);
                                intent.putExtra("position", position);
                                MainActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(MainActivity.this.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                            }
                        }

                        // These callbacks are required by InterstitialAdListener and do nothing
                        // here.
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    // Calling show() opens no row here; `test` starts only from a dismissal
                    // callback of the listener the ad was loaded with.
                    if (SplashScreen.fbInterstitialAd.isAdLoaded()) {
                        SplashScreen.fbInterstitialAd.show();
                    } else {
                        // Facebook interstitial not ready: try the fallback interstitial instead.
                        // The reload carries this tap's listener.
                        InterstitialAd interstitialAd = SplashScreen.fbInterstitialAd;
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(dismissListener).build());
                        // The null check matters because the fallback ad is a static field this
                        // class never assigns; with it null, the tap falls through to opening the
                        // row directly.
                        if (SplashScreen.fallbackInterstitialAd != null && SplashScreen.fallbackInterstitialAd.isLoaded()) {
                            SplashScreen.fallbackInterstitialAd.show();
                        } else {
                            // A new request is made only when the fallback ad is neither loading
                            // nor loaded, so requests never overlap and a loaded ad is not
                            // replaced.
                            if (SplashScreen.fallbackInterstitialAd != null && !SplashScreen.fallbackInterstitialAd.isLoading() && !SplashScreen.fallbackInterstitialAd.isLoaded()) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                SplashScreen.fallbackInterstitialAd.loadAd(adRequest);
                            }
                            try {
                                // No ad is shown on this path, so the row opens right away, with
                                // the toast covering any failure to build or start the intent.
                                lastPosition = position + 1;
                                Intent intent = new Intent(MainActivity.this, test.class);
                                intent.putExtra("name", callItems.get(position).name);
                                intent.putExtra("number", callItems.get(position).number);
                                intent.putExtra("path", callItems.get(position).imagePath);
                                intent.putExtra("videoPath", callItems.get(position).videoPath);
                                intent.putExtra("image", callItems.get(position).videoPath);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(MainActivity.this.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                            }
                        }
                        // The anonymous AdListener captures the same position and repeats the same
                        // extras, so it opens the same row as the other two paths.
                        if (SplashScreen.fallbackInterstitialAd != null) {
                            // setAdListener replaces the listener on the shared fallback ad, so
                            // its onAdClosed uses the position of the most recent tap that reached
                            // here.
                            SplashScreen.fallbackInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // After a close the fallback ad is requested again when idle,
                                    // so a later tap can show it.
                                    if (!SplashScreen.fallbackInterstitialAd.isLoading() && !SplashScreen.fallbackInterstitialAd.isLoaded()) {
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        SplashScreen.fallbackInterstitialAd.loadAd(adRequest);
                                    }
                                    try {
                                        lastPosition = position + 1;
                                        Intent intent = new Intent(MainActivity.this, test.class);
                                        intent.putExtra("name", callItems.get(position).name);
                                        intent.putExtra("number", callItems.get(position).number);
                                        intent.putExtra("path", callItems.get(position).imagePath);
                                        intent.putExtra("videoPath", callItems.get(position).videoPath);
                                        intent.putExtra("image", callItems.get(position).videoPath);
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(MainActivity.this.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }
                }

        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        finish();
    }
}
