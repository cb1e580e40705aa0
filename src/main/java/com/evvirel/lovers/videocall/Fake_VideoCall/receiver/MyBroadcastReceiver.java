package com.evvirel.lovers.videocall.Fake_VideoCall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.FakeActivity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.FakeRingerActivity;

/**
 * The alarm that test and Seconds_Activity set: it opens the incoming-call screen for the caller
 * in its extras, the video call screen when "call" is true and the ringer alone when false.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent incoming = new Intent(context, intent.getBooleanExtra("call", true) ? FakeActivity.class : FakeRingerActivity.class);
        incoming.putExtras(intent);
        incoming.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(incoming);
    }
}
