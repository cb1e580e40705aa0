/*
 * Collects one contact for a fake video call and stores it as a row in dbtable: a name, a number,
 * a picked image shown cropped to an oval, and a picked video copied into a folder on external
 * storage. Each picker returns through onActivityResult, with request code 77 for the image and 7
 * for the video, and the results fill imagePath, imageBitmap and videoFile. The Done button first
 * tries to show an interstitial ad from one of two networks. The save then runs either right away
 * or when the ad is dismissed or closed. Every save path checks name, number, video and image in
 * that order and reports only the first one that is missing, then inserts the row and opens
 * MainActivity.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.fakecall.ads.AddPersonNativeAdListener;
import app.fakecall.ads.CallDatabaseHelper;
import app.fakecall.core.AdUnitIds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Add_Person_Activity extends Activity {
    public ImageView backButton;
    /**
     * Gates the image branch of onActivityResult; while it is false, a picked image is ignored.
     */
    public boolean imagePickEnabled = true;
    public TextView pickVideoLabel;
    public EditText nameField;

    public TextView pickImageLabel;

    public EditText phoneField;
    /**
     * Opened in onCreate, but each save path asks the helper for its own writable database and
     * closes that one.
     */
    public SQLiteDatabase database;
    public CallDatabaseHelper databaseHelper;
    public ImageView doneButton;
    /**
     * Content URI returned by the image picker; its string form is what gets saved.
     */
    public Uri imageUri;



    public ImageView userPicView;
    /**
     * Decoded picker image; toCircleBitmap recycles it, so after display its pixels must not be
     * read again.
     */
    public Bitmap selectedBitmap;
    /**
     * The save checks only test this for null, as the marker that an image was picked.
     */
    public Bitmap imageBitmap;
    /**
     * Holds the URI string, not a file path, and this string goes into the _image column.
     */
    public String imagePath;
    /**
     * Destination of the last successful copy; non-null means a video file exists for the row.
     */
    public File videoFile;
    public NativeBannerAd nativeBannerAd;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The image branch does not check resultCode; a cancelled pick with no intent is skipped
        // by the null test.
        if (requestCode == 77) {
            if (imagePickEnabled && intent != null) {
                imageUri = intent.getData();


                try {
                    // If decoding throws IOException, the view, imagePath and imageBitmap all keep
                    // their earlier values.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.imageUri);

                    // After this call selectedBitmap has been recycled; the view shows the new
                    // masked copy.
                    userPicView.setImageBitmap(toCircleBitmap(selectedBitmap));


                    imagePath = imageUri.toString();



                    imageBitmap = selectedBitmap;


                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }


                // The video branch requires both the matching request code and the result code -1
                // before it reads the intent.
                if (resultCode == -1 && requestCode == 7) {
                    Uri data = intent.getData();

                    String real_video_path= null;
                    if (data != null) {

                        // A null cursor, a missing DATA column or a missing DATA value is swallowed
                        // by the catch, and real_video_path stays null.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        ContentResolver cr = getContentResolver();
                        Cursor cursor = cr.query(data, proj, null, null, null);

                        try {
                            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            real_video_path = cursor.getString(column_index).toString();
                        } catch (RuntimeException localRuntimeException) {
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    // Without a file to copy, no video is picked.
                    if (real_video_path == null) {
                        return;
                    }
                    // The source is the absolute path read from the DATA column, so the copy goes
                    // through the file system rather than the content resolver.
                    File file = new File(real_video_path);
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    String absolutePath = externalStorageDirectory.getAbsolutePath();


                    // The path ends in "/" and File.separator adds another, giving a doubled
                    // slash, which java.io.File collapses when it normalizes the path.
                    String sdCardPath = absolutePath + "/Fake Video Call/";

                    // The stamp has the pattern yyyyMMdd_HHmmss, 15 characters, so each file is
                    // named VID_ plus those 15 characters plus .mp4. Two picks in the same second
                    // get the same name.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime()));
                    File videoFile = new File(sdCardPath + File.separator + "VID_" + timeStamp + ".mp4");
                    try {
                        // copyFile overwrites an existing destination, so a same-second repeat
                        // replaces the earlier copy.
                        FileUtils.copyFile(file, videoFile);
                        // Kept only once the copy is made, so a saved row never names a missing file.
                        this.videoFile = videoFile;

                        Toast.makeText(this, "New Video Added..", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo);
        // The native banner is filled and shown by AddPersonNativeAdListener, outside this class.
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementOne);

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new AddPersonNativeAdListener(this))
                        .build());

        this.userPicView = (ImageView) findViewById(R.id.userPic);

        this.pickVideoLabel = (TextView) findViewById(R.id.videoImageView);


        this.backButton = (ImageView) findViewById(R.id.back);
        this.doneButton = (ImageView) findViewById(R.id.done);

        this.nameField = (EditText) findViewById(R.id.nameEdit);


        this.phoneField = (EditText) findViewById(R.id.phoneEdit);

        CallDatabaseHelper callDatabaseHelper = new CallDatabaseHelper(this);
        this.databaseHelper = callDatabaseHelper;
        // The database is opened once at startup so the helper can create the table before the
        // first save.
        this.database = callDatabaseHelper.getWritableDatabase();


        pickImageLabel = (TextView)findViewById(R.id.userPic1);
        this.pickVideoLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, 7);
            }
        });


        // Goes to Activity_Listing with explicit flags; unlike onBackPressed, this handler does
        // not call finish() itself.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                Intent intent = new Intent(Add_Person_Activity.this, Activity_Listing.class);
                intent.setFlags(268468224);
                startActivity(intent);
            }
        });






        this.doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Of all these callbacks, only onInterstitialDismissed acts; it reloads the shared
                // ad and then tries the save.
                com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }


                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {


                        // The shared ad is reloaded before the save so that the next Done press
                        // can find it ready.
                        SplashScreen.interstitialAd.loadAd();

                        String inputNameText = Add_Person_Activity.this.nameField.getText().toString();
                        String inputNumberText = Add_Person_Activity.this.phoneField.getText().toString();

                        // The fields are read again at dismissal time, so edits made while the ad
                        // was showing are what gets saved.
                        if (inputNameText.equalsIgnoreCase("")) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                        } else if (inputNumberText.equalsIgnoreCase("")) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                        } else if (Add_Person_Activity.this.videoFile == null) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                        } else if (Add_Person_Activity.this.imageBitmap == null) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                        } else {
                            SQLiteOpenHelper helper = Add_Person_Activity.this.databaseHelper;
                            String query = Add_Person_Activity.this.nameField.getText().toString();
                            String number = Add_Person_Activity.this.phoneField.getText().toString();

                            // query carries the name text and name carries the phone text; they go
                            // to _name and _number in that order.
                            String name = number;
                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("_name", query);
                            values.put("_number", name);
                            values.put("_image", Add_Person_Activity.this.imagePath);
                            values.put("_video", Add_Person_Activity.this.videoFile.toString());
                            writableDatabase.insert("dbtable", null, values);
                            writableDatabase.close();
                            // MainActivity is started on top, and this activity is not finished,
                            // so Back from there returns here.
                            Add_Person_Activity.this.startActivity(new Intent(Add_Person_Activity.this, MainActivity.class));
                        }

                    }


                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                    }


                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }


                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }


                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Ad impression logged callback
                    }
                };

                // A row can be saved from three places: the direct block below, the onAdClosed() callback,
                // and onInterstitialDismissed. All three repeat the same checks and insert, so any
                // change must go into all three.
                if (SplashScreen.interstitialAd.isAdLoaded()) {
                    // Nothing is saved in this branch; whether the row is saved depends on the
                    // listener that the already loaded ad carries.
                    SplashScreen.interstitialAd.show();
                } else {
                    // Ad not ready, start loading ad
                    // The listener rides on this load, so dismissing the ad that it yields saves the
                    // row.
                    SplashScreen.interstitialAd.loadAd(
                            SplashScreen.interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                    // When the Google interstitial is ready it is shown, and the save waits for
                    // the onAdClosed listener set further down.
                    if (SplashScreen.addPersonInterstitialAd != null && SplashScreen.addPersonInterstitialAd.isLoaded()) {
                        SplashScreen.addPersonInterstitialAd.show();
                    } else {
                        // The ad is preloaded only when it is neither loading nor loaded, so a
                        // load already running is not restarted.
                        if (SplashScreen.addPersonInterstitialAd != null && !SplashScreen.addPersonInterstitialAd.isLoading() && !SplashScreen.addPersonInterstitialAd.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.addPersonInterstitialAd.loadAd(adRequest);
                        }

                        // With no ad shown, the save runs at once; the Audience Network load
                        // started above can still trigger its own save later, on dismissal.
                        String inputNameText = Add_Person_Activity.this.nameField.getText().toString();
                        String inputNumberText = Add_Person_Activity.this.phoneField.getText().toString();

                        if (inputNameText.equalsIgnoreCase("")) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                        } else if (inputNumberText.equalsIgnoreCase("")) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                        } else if (Add_Person_Activity.this.videoFile == null) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                        } else if (Add_Person_Activity.this.imageBitmap == null) {
                            Toast.makeText(Add_Person_Activity.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                        } else {
                            SQLiteOpenHelper helper = Add_Person_Activity.this.databaseHelper;
                            String query = Add_Person_Activity.this.nameField.getText().toString();
                            String number = Add_Person_Activity.this.phoneField.getText().toString();

                            String name = number;
                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("_name", query);
                            values.put("_number", name);
                            values.put("_image", Add_Person_Activity.this.imagePath);
                            values.put("_video", Add_Person_Activity.this.videoFile.toString());
                            writableDatabase.insert("dbtable", null, values);
                            writableDatabase.close();
                            Add_Person_Activity.this.startActivity(new Intent(Add_Person_Activity.this, MainActivity.class));
                        }
                    }
                    if (SplashScreen.addPersonInterstitialAd != null) {
                        // The listener is set after show(), but onAdClosed fires only when the
                        // user closes the ad, so it is in place by then.
                        SplashScreen.addPersonInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                // The ad is reloaded after closing so that the next Done press can
                                // show one, and only if no load is already under way.
                                if (!SplashScreen.addPersonInterstitialAd.isLoading() && !SplashScreen.addPersonInterstitialAd.isLoaded()) {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    SplashScreen.addPersonInterstitialAd.loadAd(adRequest);
                                }

                                String inputNameText = Add_Person_Activity.this.nameField.getText().toString();
                                String inputNumberText = Add_Person_Activity.this.phoneField.getText().toString();

                                if (inputNameText.equalsIgnoreCase("")) {
                                    Toast.makeText(Add_Person_Activity.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                                } else if (inputNumberText.equalsIgnoreCase("")) {
                                    Toast.makeText(Add_Person_Activity.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                                } else if (Add_Person_Activity.this.videoFile == null) {
                                    Toast.makeText(Add_Person_Activity.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                                } else if (Add_Person_Activity.this.imageBitmap == null) {
                                    Toast.makeText(Add_Person_Activity.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                                } else {
                                    SQLiteOpenHelper helper = Add_Person_Activity.this.databaseHelper;
                                    String query = Add_Person_Activity.this.nameField.getText().toString();
                                    String number = Add_Person_Activity.this.phoneField.getText().toString();

                                    String name = number;
                                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("_name", query);
                                    values.put("_number", name);
                                    values.put("_image", Add_Person_Activity.this.imagePath);
                                    values.put("_video", Add_Person_Activity.this.videoFile.toString());
                                    writableDatabase.insert("dbtable", null, values);
                                    writableDatabase.close();
                                    Add_Person_Activity.this.startActivity(new Intent(Add_Person_Activity.this, MainActivity.class));
                                }

                            }
                        });
                    }

                }

            }
        });

        pickImageLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Start intent to pick an image
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent2.setType("image/*");
                startActivityForResult(intent2, 77);
            }
        });
    }

    /**
     * Masks the bitmap to the oval inscribed in its bounds. It is a circle only for square input:
     * a 200x100 image yields a 200x100 ellipse with transparent corners.
     */
    public final Bitmap toCircleBitmap(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // Create a new bitmap with transparent background
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // The output starts fully transparent, so the pixels outside the oval stay clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        // Only the alpha of this oval matters; red never shows, because SRC_IN replaces its color
        // with the source pixels.
        canvas.drawOval(rectF, paint);

        // SRC_IN keeps source pixels only where the destination, the oval, is opaque, which cuts
        // the image to the oval.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, rect, rect, paint);
        // The input is recycled here, so callers must not use the bitmap they passed in after this
        // returns.
        originalBitmap.recycle();

        return output;
    }


    /**
     * Closes this screen directly, without going back to Activity_Listing as the back button does.
     */
    @Override
    public void onBackPressed() {
        finish();


    }

}
