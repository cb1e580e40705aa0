/*
 * Simulates an incoming video call: a looping raw video fills the screen while the device camera
 * shows a small self-preview. The activity shares the camera field with CameraPreview. onCreate
 * opens the default camera, then switchCamera moves to the front one. onPause releases the camera
 * and sets it to null, and onResume reopens the default camera and hands it back to the same
 * preview. Buttons delegate to external click listeners, and a Facebook native banner is requested
 * only when a network is available.
 */
package com.evvirel.lovers.videocall.activity;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.click.MicToggleListener;
import app.ads.click.VideoCameraToggleClickListener;
import app.ads.click.VideoExitClickListener;
import app.ads.click.VideoNativeAdListener;
import app.ads.click.VideoStopListener;
import app.fakecall.core.AdUnitIds;
import app.fakecall.core.CameraPreview;
import app.fakecall.core.base.utils.PreferenceHelper;

import com.facebook.ads.NativeBannerAd;
import com.evvirel.lovers.videocall.R;

public class Activity_Video extends AppCompatActivity {
    /**
     * Null whenever the camera has been released or failed to open; it is checked for null before
     * every direct use in this class.
     */
    public Camera camera;
    public CameraPreview cameraPreview;
    public LinearLayout previewLayout;
    public LinearLayout previewHigherLayout;
    public Button showVideoButton, cutButton, micButton, switchButton;
    /**
     * Records which way the held camera faces; switchCamera flips it, and onResume resets it to
     * false.
     */
    public boolean frontCamera = false;
    public VideoView videoView;
    public Context context;
    public Boolean enabled = true;
    public Boolean videoEnabled = true;
    public NativeBannerAd nativeBannerAd;
    public PreferenceHelper preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        preferences = new PreferenceHelper(getApplicationContext());

        // Keeps the display on for as long as this window is shown, so the screen does not dim
        // during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;

        try {
            // Camera.open() takes the first back-facing camera and returns null if there is none;
            // the following call then throws, and the catch leaves camera null.
            camera = Camera.open();
            // Rotates the preview 90 degrees to match a portrait screen.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
        }

        previewLayout = (LinearLayout) findViewById(R.id.cPreview);
        previewHigherLayout = (LinearLayout) findViewById(R.id.cPreviewHiger);
        // Built even when camera is null, so the preview view always exists for switchCamera and
        // onResume to restart.
        cameraPreview = new CameraPreview(this, camera);


        // Android 8.0 and newer place the preview in the alternate layout; older versions use the
        // standard one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            previewHigherLayout.addView(cameraPreview);
        } else {
            previewLayout.addView(cameraPreview);
        }

        switchButton = (Button) findViewById(R.id.btnSwitch);
        switchButton.setOnClickListener(new VideoStopListener(this));
        if (camera != null) {
            // Starting the preview here is followed at once by switchCamera. On a device with a
            // back camera at id 0 and a front camera at id 1, frontCamera is false, the loop picks
            // id 1, and the screen opens on the front camera.
            camera.startPreview();
        }
        switchCamera();


        cutButton = (Button) findViewById(R.id.btnCut);
        showVideoButton = (Button) findViewById(R.id.btnShowVideo);
        micButton = (Button) findViewById(R.id.btnMic);

        cutButton.setOnClickListener(new VideoExitClickListener(this));
        showVideoButton.setOnClickListener(new VideoCameraToggleClickListener(this));
        micButton.setOnClickListener(new MicToggleListener(this));

        // Looks up the raw resource named by the saved Video preference, defaulting to vid4, and
        // plays it through an android.resource URI built from the package name and resource id.
        int identifier = getResources().getIdentifier(preferences.sharedPreferences.getString("Video", "vid4"), "raw", getPackageName());
        String vp = "android.resource://" + getPackageName() + "/" + identifier;
        videoView = (VideoView) findViewById(R.id.simpleVideoView);
        videoView.setVideoURI(Uri.parse(vp));
        // A null media controller means no playback controls appear over the video.
        videoView.setMediaController(null);
        // Loop the video.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        ConnectivityManager cm = null;
        cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean activeConnection = false;
        activeConnection = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
        // The banner is requested only when a network is connected or connecting, following the
        // same check as the details screen.
        if (activeConnection) {
            nativeBannerAd = new NativeBannerAd(this, AdUnitIds.fbPlacementFour);
            VideoNativeAdListener adListener1 = new VideoNativeAdListener(this);
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(adListener1)
                            .build());
        }



    }

    @Override
    public void onPause() {
        // The video is paused so onResume can resume it. The camera is stopped, its callback
        // cleared and then released, so other apps can open it; setting it to null tells onResume
        // to reopen it.
        super.onPause();

        if (videoView != null)
            videoView.pause();

        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }

    }

    /**
     * Toggles between the back and front cameras and does nothing on a device with one camera. The
     * current camera is released before another is opened, since only one can be held at a time.
     * If no camera faces the wanted way, or it fails to open, the method returns with camera
     * released and null.
     */
    public void switchCamera() {
        int cameraId = -1;
        // With one camera or none, the method does nothing and the current camera stays open.
        if (Camera.getNumberOfCameras() > 1) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;

            }
            if (frontCamera) {
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    // The current camera faces front, so the loop searches for a back camera; the
                    // flag is flipped before open, so a failed open still leaves it flipped.
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                        frontCamera = false;
                        break;
                    }
                }

                if (cameraId < 0) {
                    return;
                }
            } else {
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        cameraId = i;
                        frontCamera = true;
                        break;
                    }
                }

                if (cameraId < 0) {
                    return;
                }
            }

            try {
                camera = Camera.open(cameraId);
                camera.setDisplayOrientation(90);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The preview is given the newly opened camera; this line is reached only when opening
            // succeeded.
            cameraPreview.restartPreview(camera);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the video paused in onPause; after onCreate it starts playback for the first
        // time.
        if (videoView != null)
            videoView.start();

        // Used only to log whether the camera had to be reopened.
        String s = "no null";

        // camera is null after onPause, so the default (back) camera is opened again and handed to
        // the existing preview. A failure leaves camera null, as in onCreate.
        if (camera == null) {
            try {
                camera = Camera.open();
                frontCamera = false;
                camera.setDisplayOrientation(90);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called even when opening failed, so the preview may receive null here.
            cameraPreview.restartPreview(camera);
            s = "null";
        }

        Log.d("nu",s );
    }


}
