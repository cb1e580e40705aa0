package com.evvirel.lovers.videocall.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.evvirel.lovers.videocall.R;
import com.evvirel.lovers.videocall.activity.SplashScreen;

/**
 * The daily reminder: when the alarm set by Activity_Listing, or boot, reaches it, it posts a
 * notice on the "fake" channel that opens the app.
 */
public class NotificationReceiver extends BroadcastReceiver {
    // The ringing screens use 1001 and 1002.
    public static final int NOTIFICATION_ID = 1003;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, SplashScreen.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fake")
                .setSmallIcon(R.drawable.ic_call)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }
}
