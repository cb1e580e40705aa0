package app.fakecall.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evvirel.lovers.videocall.SoundService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Starts SoundService after a delay taken from the broadcast. Each matching broadcast schedules
 * its own start on a fresh Timer thread, which ends once the start is made.
 */
public class CallTimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("Receiver", "Broadcast received:out------------- " + action);
        if (action.equals("com.evvirel.lovers.videocall")) {
            // Activity_Main registers a receiver on the application for each broadcast it sends.
            context.unregisterReceiver(this);
            // getInt gives 0 when MyData is absent, so the service starts at once. The value is a
            // delay in milliseconds, and a negative one makes schedule throw.
            Integer myData = intent.getExtras().getInt("MyData");
            // A missing card extra is passed on as 0.
            Integer card = intent.getExtras().getInt("card");
            Log.i("Receiver", "Broadcast received timer in: " + action + " state--- " + myData);

            if (myData != null) {
                Timer timer = new Timer();
                // start the sound service once the requested delay has passed
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.i("Receiver", "Broadcast received in: " + action);
                        Intent intent = new Intent(context, SoundService.class);
                        intent.putExtra("card", card);
                        context.startService(intent);
                        timer.cancel();
                    }
                }, myData);
            }
        }
    }
}
