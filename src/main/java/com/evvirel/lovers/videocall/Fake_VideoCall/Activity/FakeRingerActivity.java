/*
 * Shows a simulated incoming call answered by a swipe gesture. onCreate reads the caller name,
 * number, video path and position from the intent and posts an ongoing incoming-call notification.
 * It saves the ringer mode and volumes, mutes alarm and music, and starts the ringtone, a looping
 * vibration and the ball animation. A touch listener on the central action button shows the
 * answer, decline and text buttons while pressed and picks an outcome from how far the finger
 * moves: right opens CameraActivity, left opens the listing screen, and up or down finishes.
 * onDestroy replaces the incoming notification with a missed-call one and puts the saved audio
 * state back.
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
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.CallLog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.Activity_Listing;

public class FakeRingerActivity extends AppCompatActivity {
    public Resources resources;
    public RelativeLayout callActionButtons;
    public ImageButton callActionButton;
    public ImageButton callAnswerButton;
    public ImageButton callDeclineButton;
    public ImageButton callTextButton;
    public ImageButton endCallButton;
    public AudioManager audioManager;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public NotificationManager notificationManager;
    /**
     * Ringer mode and the two volumes below are captured in onCreate before muting and restored in
     * onDestroy.
     */
    public int savedRingerMode;
    public int savedRingVolume;
    public int savedMusicVolume;
    /**
     * Starts true and is forwarded as the "call" extra when the answer swipe opens CameraActivity.
     */
    public boolean callMode = true;
    public RelativeLayout mainLayout;
    @SuppressWarnings("deprecation")
    public PowerManager.WakeLock wakeLock;
    public ImageView ringView;
    public ImageView ballView;
    public TextView callStatus;
    public TextView durationText;
    public ImageView contactPhoto;
    public String phoneNumber;
    /**
     * Filled in onCreate from ballView's background and started there; any touch stops it.
     */
    public AnimationDrawable ballAnimation = null;
    public String callerName;
    public String videoPath;
    public int position;

    @SuppressLint({"ClickableViewAccessibility", "InvalidWakeLockTag"})
    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaaaaaaaaaa);
        Window window = this.getWindow();
        getIntent().getExtras();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        final TextView phoneNumberText = (TextView) findViewById(R.id.phoneNumber);
        final TextView callerNameText = (TextView) findViewById(R.id.callerName);
        final Animation ringExpandAnimation = AnimationUtils.loadAnimation(FakeRingerActivity.this, R.anim.ring_expand);
        final Animation ringShrinkAnimation = AnimationUtils.loadAnimation(FakeRingerActivity.this, R.anim.ring_shrink);
        contactPhoto = (ImageView) findViewById(R.id.contactPhoto);
        getContentResolver();
        resources = getResources();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        wakeLock = powerManager.newWakeLock((PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK), "Tag");
        savedRingerMode = audioManager.getRingerMode();
        savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        callActionButtons = (RelativeLayout) findViewById(R.id.callActionButtons);
        callActionButton = (ImageButton) findViewById(R.id.callActionButton);
        callAnswerButton = (ImageButton) findViewById(R.id.callActionAnswer);
        callDeclineButton = (ImageButton) findViewById(R.id.callActionDecline);
        callTextButton = (ImageButton) findViewById(R.id.callActionText);
        endCallButton = (ImageButton) findViewById(R.id.endCall);
        callStatus = (TextView) findViewById(R.id.callStatus);
        durationText = (TextView) findViewById(R.id.callDuration);
        mainLayout = (RelativeLayout) findViewById(R.id.main);
        ringView = (ImageView) findViewById(R.id.ring);
        ballView = (ImageView) findViewById(R.id.ball);
        // The cast requires ballView's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        ballAnimation = (AnimationDrawable) ballView.getBackground();
        ballAnimation.start();
        callerName = getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("number");
        callerNameText.setText(callerName);
        phoneNumberText.setText(phoneNumber);
        getIntent().getIntExtra("imageid", 20);
        getIntent().getStringExtra("path");
        videoPath = getIntent().getStringExtra("videoPath");
        // Defaults to 0 when the launching intent carries no "position" extra.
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
        // Id 1001 is cancelled in onDestroy; the missed-call notice uses a separate id.
        notificationManager.notify(1001, builder.build());
        //to mute alarm and music streams before playing ringtone
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        //set up OnTouch Listener to respond to hold and swipes
        callActionButton.setOnTouchListener(new View.OnTouchListener() {
            // getX and getY are relative to the touched button, so the start point and later moves
            // share the same coordinate space.
            float x = 0, y = 0;      //starting coordinates
            float currentX = 0, currentY = 0;

            @SuppressLint("WrongConstant")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // On press, the start point is recorded, the ring expands and the ball stops. The
                // three choice buttons appear and the action button is hidden.
                if (action == MotionEvent.ACTION_DOWN) {
                    //show other call buttons when ring is pressed
                    x = event.getX();
                    y = event.getY();
                    ringView.startAnimation(ringExpandAnimation);
                    ballAnimation.stop();
                    callAnswerButton.setVisibility(View.VISIBLE);
                    callDeclineButton.setVisibility(View.VISIBLE);
                    callTextButton.setVisibility(View.VISIBLE);
                    callActionButton.setVisibility(View.INVISIBLE);
                } else if (action == MotionEvent.ACTION_MOVE) {
                    //keep an eye on finger position
                    currentX = event.getX();
                    currentY = event.getY();

                    //Pick up (right rectangular)
                    if (currentX - 200 > x) {
                        //remove all views before hand
                        callActionButtons.removeView(callActionButton);
                        callActionButtons.removeView(ringView);
                        callActionButtons.removeView(callAnswerButton);
                        callActionButtons.removeView(callDeclineButton);
                        callActionButtons.removeView(callTextButton);
                        callStatus.setText("");
                        //stop audio
                        vibrator.cancel();
                        // Ringing and vibration stop before leaving this screen.
                        ringtone.stop();

                        endCallButton.setVisibility(View.VISIBLE);
                        // Turns the screen off near the proximity sensor while the answered call
                        // is shown.
                        wakeLock.acquire();
                        Intent intent = getIntent();
                        String name = intent.getStringExtra("name");
                        String number = intent.getStringExtra("number");
                        Intent in1 = new Intent(FakeRingerActivity.this, CameraActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the task first, so the ringing screen
                        // is removed and back cannot return to it.
                        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in1.putExtra("name", name);
                        in1.putExtra("number", number);
                        in1.putExtra("call", callMode);
                        in1.putExtra("position", position);
                        in1.putExtra("videoPath", videoPath);
                        startActivity(in1);
                    } else if (currentX + 200 < x) {   //listing screen (left rectangular)
                        Intent intent = new Intent(FakeRingerActivity.this, Activity_Listing.class);
                        // A left swipe clears the task and shows the listing screen instead of
                        // answering.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if (currentY + 200 < y || currentY - 200 > y) {   //dismiss (top and bottom rectangular)
                        // Finishing runs onDestroy, which posts the missed-call notification and
                        // restores audio.
                        finish();
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    //hide other call buttons, as finger no more pressing on the screen
                    callAnswerButton.setVisibility(View.INVISIBLE);
                    callDeclineButton.setVisibility(View.INVISIBLE);
                    callTextButton.setVisibility(View.INVISIBLE);
                    ringView.startAnimation(ringShrinkAnimation);
                    ballAnimation.stop();
                    callActionButton.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this listener.
                return false;
            }
        });
        // The call status text pulses while the phone rings.
        callStatus.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse));
        ringtone = RingtoneManager.getRingtone(getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        ringtone.play();
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        // Same 1000 ms pattern looped from index 0, running until onDestroy cancels the vibrator.
        vibrator.vibrate(pattern, 0);
    }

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
        builder.setContentIntent(PendingIntent.getActivity(this, 0, recentCalls, Intent.FLAG_ACTIVITY_NEW_TASK));
        recentCalls.setType(CallLog.Calls.CONTENT_TYPE);
        // Id 1002 is posted on every destroy, including after the answer or left swipes clear the
        // task.
        notificationManager.notify(1002, builder.build());
        // on Destroy, cancel all actions performed and restore ring and music volumes
        wakeLock.release();
        audioManager.setRingerMode(savedRingerMode);
        audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
        vibrator.cancel();
        ringtone.stop();
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        // The music volume is restored after unmuting so the stream returns at its saved level.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
    }

    public FakeRingerActivity() {
        new Handler();
    }

    /**
     * The back key is ignored, so the ringing screen is left only through the swipe gestures or
     * end call.
     */
    @Override
    public void onBackPressed() {
        //disable
    }

    // On end call, go back to the listing screen
    public void onClickEndCall(View view) {
        // Opens the listing screen without finishing this activity.
        startActivity(new Intent(this, Activity_Listing.class));
    }
}
