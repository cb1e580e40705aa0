/*
 * Rings and vibrates for a fake incoming call. onCreate prepares a looping ringtone, starts a
 * vibration pattern and launches Activity_Camera as a new task. onStartCommand starts the ring,
 * and onDestroy stops the vibration and the sound and releases the player.
 */
package com.evvirel.lovers.videocall;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import com.evvirel.lovers.videocall.activity.Activity_Camera;

public class SoundService extends Service {
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        // Set to loop, so the ring keeps going until onDestroy stops it.
        mediaPlayer = MediaPlayer.create(this, R.raw.ring);
        mediaPlayer.setLooping(true); // Set looping

        // Vibrator service
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Log.i("Receiver", "Broadcast received: service started ");
        // A wait of 0 ms, then 16 entries of 1000 ms that alternate between vibrate and pause,
        // giving eight one-second pulses over about 16 seconds; the -1 passed with it means the
        // pattern does not repeat.
        long[] pattern = {0, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
        vibrator.vibrate(pattern, -1);

        Intent intent1 = new Intent(this.getApplicationContext(), Activity_Camera.class);
        // NEW_TASK is needed because the activity is started from a service context, not from an
        // activity.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getApplicationContext().startActivity(intent1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command calls start(); on a player that is already playing, this does not
        // restart the ring.
        mediaPlayer.start();
        // NOT_STICKY means the system does not recreate the service after killing it, so a killed
        // service stays silent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Both the vibration and the sound are stopped here, so ending the service ends both.
        vibrator.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        stopSelf();
        super.onDestroy();
    }
}
