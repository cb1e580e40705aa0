/*
 * Plays a chosen video as an incoming video call, with a front-camera preview on top, and wakes
 * the screen and shows over the lock screen. The video location comes in the "videoPath" extra and
 * starts playing once the VideoView is prepared. PreviewCallback drives the camera from surface
 * events: it opens the first front camera that works when the surface is created, restarts the
 * preview and sets its orientation on each change, and releases the camera when the surface is
 * destroyed. The end button leaves for Activity_Listing and finishes this activity, after an
 * interstitial ad from one of two networks when one is ready.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import app.fakecall.ads.CameraNativeAdListener;
import app.fakecall.core.AdUnitIds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.SplashScreen;

public class CameraActivity extends Activity {
    public VideoView videoView;
    public NativeBannerAd nativeBannerAd;
    public Camera camera;
    /**
     * Index of the camera that was opened; surfaceChanged reads its CameraInfo to work out the
     * orientation.
     */
    public int cameraId = 0;
    public MediaController mediaController;
    /**
     * True only between a successful startPreview and the next stop, so a surface change stops the
     * old preview first.
     */
    public boolean previewRunning;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public String videoPath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.camera_activity);
        // These flags let the call screen turn the display on and appear over the keyguard, then
        // keep the screen on while it is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementFour);


        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new CameraNativeAdListener(this))
                        .build());

        // The string is parsed as a URI, so it must be a form that Uri.parse and VideoView accept.
        this.videoPath = getIntent().getStringExtra("videoPath");


        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        SurfaceHolder holder = this.surfaceView.getHolder();
        this.surfaceHolder = holder;
        holder.addCallback(new PreviewCallback());
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Drawing the surface on top keeps the camera preview visible above the VideoView, which
        // shares the window.
        this.surfaceView.setZOrderOnTop(true);


        this.videoView = (VideoView) findViewById(R.id.video);
        ImageView imageView = (ImageView) findViewById(R.id.end);
        this.mediaController = null;
        // If setting the URI fails, the error is logged and the activity stays open with no video.
        try {
            this.videoView.setMediaController(null);
            this.videoView.setVideoURI(Uri.parse(this.videoPath));
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        this.videoView.requestFocus();



        // Playback starts only once the player is prepared, so start() is never called on an
        // unprepared player.
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

        // Every exit path from this click opens Activity_Listing and finishes this activity,
        // either right away or after an ad closes.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        // Interstitial ad displayed callback
                    }


                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        // Reloading before leaving lets a later call screen find the shared ad
                        // ready.
                        SplashScreen.cameraInterstitialAd.loadAd();
                        Intent intent = new Intent(CameraActivity.this, Activity_Listing.class);
                        CameraActivity.this.startActivity(intent);
                        CameraActivity.this.finish();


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

                // When the Audience Network ad is ready, it is shown and nothing else happens
                // here; leaving depends on the listener that ad already carries.
                if (SplashScreen.cameraInterstitialAd.isAdLoaded()) {
                    SplashScreen.cameraInterstitialAd.show();
                } else {
                    // Ad not ready, start loading ad
                    // The listener rides on this load, so dismissing the ad that it yields opens the
                    // listing.
                    SplashScreen.cameraInterstitialAd.loadAd(
                            SplashScreen.cameraInterstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                    // When the Google ad is ready it is shown, and leaving waits for onAdClosed;
                    // otherwise the activity leaves at once.
                    if (SplashScreen.cameraGoogleInterstitialAd != null && SplashScreen.cameraGoogleInterstitialAd.isLoaded()) {
                        SplashScreen.cameraGoogleInterstitialAd.show();
                    } else {
                        if (SplashScreen.cameraGoogleInterstitialAd != null && !SplashScreen.cameraGoogleInterstitialAd.isLoading() && !SplashScreen.cameraGoogleInterstitialAd.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            SplashScreen.cameraGoogleInterstitialAd.loadAd(adRequest);
                        }

                        Intent intent = new Intent(CameraActivity.this, Activity_Listing.class);
                        CameraActivity.this.startActivity(intent);
                        CameraActivity.this.finish();
                    }

                    if (SplashScreen.cameraGoogleInterstitialAd != null) {
                        // Set after show(), but onAdClosed fires only when the user closes the ad,
                        // so the listener is attached in time.
                        SplashScreen.cameraGoogleInterstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                if (!SplashScreen.cameraGoogleInterstitialAd.isLoading() && !SplashScreen.cameraGoogleInterstitialAd.isLoaded()) {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    SplashScreen.cameraGoogleInterstitialAd.loadAd(adRequest);
                                }

                                Intent intent = new Intent(CameraActivity.this, Activity_Listing.class);
                                CameraActivity.this.startActivity(intent);
                                CameraActivity.this.finish();
                            }
                        });
                    }

                }

            }
        });
    }


    /**
     * Owns the camera's life cycle: it opens the camera on surfaceCreated, restarts the preview on
     * surfaceChanged, and releases it on surfaceDestroyed.
     */
    public final class PreviewCallback implements SurfaceHolder.Callback {
        private PreviewCallback() {
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            int degrees = 0;
            // A running preview must be stopped before the display surface is changed, so it is
            // stopped here first.
            if (previewRunning) {
                camera.stopPreview();
                previewRunning = false;
            }
            // With no camera open, or if any step throws, the exception is swallowed and no
            // preview is shown.
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                previewRunning = true;
                CameraActivity activity = CameraActivity.this;
                int id = cameraId;
                Camera previewCamera = camera;
                // Match the preview orientation to the display rotation, mirrored for the front camera
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(id, info);
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                // Display rotation codes 0 to 3 map to 0, 90, 180 and 270 degrees.
                if (rotation == 1) {
                    degrees = 90;
                } else if (rotation == 2) {
                    degrees = 180;
                } else if (rotation == 3) {
                    degrees = 270;
                }
                // Front camera: orientation 270 at rotation 1 (90 degrees) gives (360 -
                // (90+270)%360)%360 = 0. Back camera: orientation 90 at rotation 0 gives
                // (90-0+360)%360 = 90.
                previewCamera.setDisplayOrientation(info.facing == 1 ? (360 - (degrees + info.orientation) % 360) % 360
                        : (info.orientation - degrees + 360) % 360);
            } catch (Exception e) {
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            CameraActivity cameraActivity = CameraActivity.this;
            Camera mCamera = null;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            // The loop stops at the first front camera that opens, so with several front cameras
            // only that one is held, in camera and cameraId.
            for (int i = 0; i < numberOfCameras; i++) {
                // facing == 1 selects front cameras only; a camera that fails to open is logged
                // and the loop moves on to the next index.
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == 1) {
                    try {
                        mCamera = Camera.open(i);
                        cameraActivity.cameraId = i;
                        break;
                    } catch (RuntimeException e) {
                        Log.e("CAMERA ACTIVITY",
                                new StringBuilder("Camera failed to open: ").append(e.getLocalizedMessage()).toString());
                    }
                }
            }
            // Set even when no camera opened, so camera is null and the other callbacks must
            // handle that.
            cameraActivity.camera = mCamera;
            // Without a front camera that opens, the video plays with no preview.
            if (mCamera != null) {
                CameraActivity.this.camera.getParameters().getSupportedFocusModes().contains("auto");
            }
        }

        /**
         * Releasing here frees the camera for other apps; stopping the preview first and nulling
         * the field keep a later event from using a released camera.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            previewRunning = false;
        }
    }

    /**
     * super.onBackPressed() already finishes the activity; playback is stopped only if the video
     * is still playing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
        finish();

    }
}
