/*
 * Shows a simulated incoming video call with a live camera preview behind the caller details.
 * onCreate reads the caller extras from the launching intent and posts an ongoing incoming-call
 * notification. It saves the ringer mode and the ring and music volumes, mutes alarm and music,
 * starts the default ringtone with a looping vibration, and opens a camera and preview.
 * switchCamera swaps the open camera for one facing the other way, and useFrontCamera records
 * which way the current one faces. ans forwards the caller extras to CameraActivity, and end
 * returns to the listing screen and finishes. onDestroy replaces the incoming notification with a
 * missed-call one, puts the saved audio state back, stops ringing and releases the camera.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.fakecall.core.CameraPreview;
import app.fakecall.ads.FakeActivityClickListener;

import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.SoundService;
import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class FakeActivity extends AppCompatActivity {
    public Resources resources;
    public String callerName;
    /**
     * Ringer mode captured in onCreate before any stream is muted, so onDestroy can write the
     * original value back.
     */
    public int savedRingerMode;
    /**
     * Ring stream volume saved in onCreate and restored in onDestroy.
     */
    public int savedRingVolume;
    /**
     * Music stream volume saved in onCreate and restored in onDestroy after the music stream is
     * unmuted.
     */
    public int savedMusicVolume;
    /**
     * Starts true and is forwarded unchanged as the "call" extra when ans opens CameraActivity.
     */
    public boolean callMode = true;
    public RelativeLayout mainLayout;
    @SuppressWarnings("deprecation")
    public PowerManager.WakeLock wakeLock;
    public ImageView ringView;
    public ImageButton callTextButton;
    public ImageButton endCallButton;
    public AudioManager audioManager;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public NotificationManager notificationManager;
    public TextView statusText;
    public TextView durationText;
    public ImageView contactPhoto;
    public ImageView ballView;
    /**
     * Taken from the launching intent's "videoPath" extra and passed on to CameraActivity by ans.
     */
    public String videoPath;
    /**
     * Taken from the "position" extra, 0 when absent, and passed on to CameraActivity by ans.
     */
    public int position;

    @SuppressLint({"ClickableViewAccessibility", "InvalidWakeLockTag"})
    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this call comes first.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aone);
        Window window = this.getWindow();
        getIntent().getExtras();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        final TextView callerNameText = (TextView) findViewById(R.id.callerName);
        AnimationUtils.loadAnimation(FakeActivity.this, R.anim.ring_expand);
        AnimationUtils.loadAnimation(FakeActivity.this, R.anim.ring_shrink);
        contactPhoto = (ImageView) findViewById(R.id.contactPhoto);
        getContentResolver();
        resources = getResources();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A proximity wake lock turns the screen off while something is close to the sensor, as
        // during a phone call.
        wakeLock = powerManager.newWakeLock((PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK), "Tag");
        // These three values are read before the mute calls below change the audio state.
        savedRingerMode = audioManager.getRingerMode();
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        callTextButton = (ImageButton) findViewById(R.id.callActionText);
        endCallButton = (ImageButton) findViewById(R.id.endCall);
        statusText = (TextView) findViewById(R.id.callStatus);
        durationText = (TextView) findViewById(R.id.callDuration);
        mainLayout = (RelativeLayout) findViewById(R.id.main);
        ringView = (ImageView) findViewById(R.id.ring);
        ballView = (ImageView) findViewById(R.id.ball);
        callerName = getIntent().getStringExtra("name");
        getIntent().getStringExtra("number");
        callerNameText.setText(callerName);
        getIntent().getIntExtra("imageid", 20);
        getIntent().getStringExtra("path");
        videoPath = getIntent().getStringExtra("videoPath");
        position = getIntent().getIntExtra("position", 0);

        // Dismiss the keyguard
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Show even over the top of screen lock
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Wake up screen
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Wake lock is not reference counted
        wakeLock.setReferenceCounted(false);

        // building the notification
        builder.setSmallIcon(R.drawable.ic_call);
        builder.setOngoing(true);
        builder.setContentTitle(callerName);
        builder.setColor(Color.rgb(4, 137, 209));
        builder.setContentText(resources.getString(R.string.incoming_call));
        // Id 1001 is the id onDestroy cancels; the missed-call notice uses 1002 so it is not
        // cancelled along with it.
        notificationManager.notify(1001, builder.build());

        //to mute alarm and music streams before playing ringtone
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        // Both streams stay muted until onDestroy unmutes them.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        //show the shared image in the details view
        detailsImage = (ImageView) findViewById(R.id.image_details);
        detailsImage.setImageURI(Uri.parse(test.selectedImagePath));

        //start the animation for status text
        statusText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse));

        ringtone = RingtoneManager.getRingtone(getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //Play ringtone
        ringtone.play();

        // With repeat index 0 the array reads as wait, buzz, wait, buzz, wait, each 1000 ms, and
        // then loops back to the first wait. So after the first pass there is a 2 s pause: 1000 ms
        // from the last entry plus 1000 ms from the first. It loops until onDestroy cancels the
        // vibrator.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        vibrator.vibrate(pattern, 0);
        Log.i("Receiver", "Broadcast received: camera startcamera");
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Stored so the CameraPreview below is built with this activity as its context.
        context = this;

        // Camera.open() with no argument opens the first back-facing camera. If it throws, the
        // trace is printed and camera stays null, which the null check below relies on.
        try {
            // Open an instance of camera
            camera = Camera.open();
            // Rotates the preview by 90 degrees for the portrait call screen.
            camera.setDisplayOrientation(90);

            // Create our Preview view and add it to the preview layout.
            previewLayout = (LinearLayout) findViewById(R.id.cPreview);
            cameraPreview = new CameraPreview(context, camera);
            previewLayout.addView(cameraPreview);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Switch camera
        switchButton = (Button) findViewById(R.id.btnSwitch);
        // Clicks on the switch button go to FakeActivityClickListener, which is given this
        // activity.
        switchButton.setOnClickListener(new FakeActivityClickListener(FakeActivity.this));
        // The preview is started only when a camera was actually opened above.
        if (camera != null) {
            camera.startPreview();
        }
        // useFrontCamera is still false here, so on a device with two or more cameras this call
        // releases the back camera just opened and reopens on the front one. The screen therefore
        // starts on the front camera. With a single camera the call does nothing and the back
        // camera stays.
        switchCamera();
    }


    public Camera camera;
    public CameraPreview cameraPreview;
    public Context context;
    public LinearLayout previewLayout;
    public Button switchButton;
    public ImageView detailsImage;
    /**
     * False while the open camera faces back. switchCamera flips it only once it finds a camera of
     * the opposite facing.
     */
    public boolean useFrontCamera = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();
        //cancel the notification
        notificationManager.cancel(1001);

        // Show a new notification
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(android.R.drawable.stat_notify_missed_call);
        builder.setContentTitle(callerName);
        builder.setContentText(resources.getString(R.string.missed_call));
        builder.setColor(Color.rgb(4, 137, 209));
        builder.setAutoCancel(true);
        Intent recentCalls = new Intent(Intent.ACTION_VIEW);
        recentCalls.setType(CallLog.Calls.CONTENT_TYPE);
        // Tapping the missed-call notification opens a view of the call log. Auto-cancel removes
        // the notification on that tap.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, recentCalls, Intent.FLAG_ACTIVITY_NEW_TASK));
        recentCalls.setType(CallLog.Calls.CONTENT_TYPE);
        // Posted on every destroy, whatever path ended the screen.
        notificationManager.notify(1002, builder.build());

        // on Destroy, cancel all actions performed and restore ring and music volumes
        wakeLock.release();

        audioManager.setRingerMode(savedRingerMode);
        audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
        vibrator.cancel();
        ringtone.stop();
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        // Volume is set after unmuting, so music comes back at its saved level.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        // The preview's camera is let go, so the call screen and other apps can open it.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field keeps switchCamera from touching a released instance.
            camera = null;
        }
    }

    /**
     * Does nothing unless the device reports more than one camera. It releases the current camera
     * first, because Camera.open fails while another instance holds the device. It then scans
     * camera ids for the opposite facing, opens the first match rotated 90 degrees, and hands it
     * to cameraPreview. If no camera of that facing exists, it returns with camera null and the
     * preview is not restarted. If opening or restarting throws, a toast is shown and the method
     * returns.
     */
    public void switchCamera() {
        // check for availability of multiple cameras
        if (Camera.getNumberOfCameras() > 1) {

            // release the old camera instance
            // switch camera, from the front and the back and vice versa

            if (camera != null) {
                camera.stopPreview();
                // Clearing the preview callback before release stops frames reaching a callback
                // after the camera is gone.
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }

            if (useFrontCamera) {
                // Stays -1 when no back-facing camera is found, which makes the check below return
                // early.
                int cameraId = -1;
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                        // The flag flips as soon as a match is found, before the open attempt
                        // below.
                        useFrontCamera = false;
                        break;
                    }
                }

                if (cameraId < 0) {
                    return;
                } else {
                    try {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),
                                "Something went wrong please try again latter.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else {
                // Same scan as above, but it looks for a front-facing camera. For example, with
                // back id 0 and front id 1, the loop stops at i = 1 and sets the flag to true.
                int cameraId = -1;
                int numberOfCameras = Camera.getNumberOfCameras();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        cameraId = i;
                        useFrontCamera = true;
                        break;
                    }
                }
                if (cameraId < 0) {
                    return;
                } else {
                    try {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),
                                "Something went wrong please try again latter.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            try {
                // The new camera replaces the old one inside the existing preview view rather than
                // creating a new view.
                cameraPreview.restartPreview(camera);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),
                        "Something went wrong please try again latter.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public FakeActivity() {
        new Handler();
        useFrontCamera = false;
    }

    /**
     * The back key is swallowed, so this screen can only be left through its buttons.
     */
    @Override
    public void onBackPressed() {
        //disable
    }

    // On end call, go back to the listing screen
    public void onClickEndCall(View view) {
        // Starts the listing screen without finishing this activity.
        startActivity(new Intent(this, Activity_Listing.class));
    }

    @SuppressLint("WrongConstant")
    public void ans(View view) {
        Intent stopIntent = new Intent(this, SoundService.class);
        stopService(stopIntent);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        Intent in1 = new Intent(FakeActivity.this, CameraActivity.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in1.putExtra("name", name);
        in1.putExtra("number", number);
        in1.putExtra("call", callMode);
        in1.putExtra("position", position);
        in1.putExtra("videoPath", videoPath);
        startActivity(in1);
    }

    @SuppressLint("WrongConstant")
    public void end(View view) {
        Intent stopIntent = new Intent(this, SoundService.class);
        stopService(stopIntent);
        Intent inntnextact = new Intent(getApplicationContext(), Activity_Listing.class);
        // CLEAR_TOP removes activities above an existing listing instance in the task. NO_HISTORY
        // keeps the listing screen out of the back stack once the user leaves it.
        inntnextact.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        inntnextact.putExtra("FromVideo", true);
        startActivity(inntnextact);
        this.finish();
    }
}
