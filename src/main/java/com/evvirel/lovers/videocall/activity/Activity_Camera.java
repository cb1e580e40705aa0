/*
 * Shows the caller saved in preferences (name, number and a drawable looked up by name) over a
 * live preview from the default camera. It wires answer, decline and stop buttons to listeners
 * that each receive this activity. The camera field is shared between onCreate, which opens it,
 * and stopCamera, which frees it. onPause calls stopCamera whenever the screen leaves the
 * foreground.
 */
package com.evvirel.lovers.videocall.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.click.CameraStopListener;
import app.ads.click.CameraToListingListener;
import app.ads.click.CameraToVideoListener;
import app.fakecall.core.CameraPreview;
import app.fakecall.core.base.utils.PreferenceHelper;

import com.evvirel.lovers.videocall.R;

/**
 * Ringing screen that SoundService opens: the stored caller over the camera preview, with answer,
 * decline and stop-camera buttons.
 */
public class Activity_Camera extends AppCompatActivity {
    public Camera camera;
    public CameraPreview cameraPreview;
    public Boolean enabled = true;
    public PreferenceHelper preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        preferences = new PreferenceHelper(getApplicationContext());
        ((TextView) findViewById(R.id.text_name)).setText(preferences.sharedPreferences.getString("Name", "Name"));
        ((TextView) findViewById(R.id.txt_number)).setText(preferences.sharedPreferences.getString("Number", "+10 5550100123"));
        ((ImageView) findViewById(R.id.image_details)).setImageResource(getResources().getIdentifier(preferences.sharedPreferences.getString("image_name", ""), "drawable", getPackageName()));

        // Without a camera the screen still rings, with an empty preview.
        try {
            camera = Camera.open();
            // Camera.open returns the first back-facing camera. Its picture is landscape, so a 90
            // degree turn fits the portrait layout. On a device without such a camera, open
            // returns null and this line throws into the catch.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preview is built even when camera is null, so the container always gets its child
        // view.
        cameraPreview = new CameraPreview(this, camera);
        ((LinearLayout) findViewById(R.id.cPreview)).addView(cameraPreview);

        findViewById(R.id.btnAnswer).setOnClickListener(new CameraToVideoListener(this));
        findViewById(R.id.btnDecline).setOnClickListener(new CameraToListingListener(this));
        findViewById(R.id.btnStop).setOnClickListener(new CameraStopListener(this));
    }

    /**
     * Stops the preview and releases the camera, so that the video call can open it.
     */
    public void stopCamera() {
        // The null check makes repeated calls harmless, such as onPause after the stop button
        // already ran.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // Both this field and the preview's reference are cleared together.
            cameraPreview.setCamera(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Opening the video call on top pauses this screen, so the camera is freed here before the
        // next screen starts.
        stopCamera();
    }
}
