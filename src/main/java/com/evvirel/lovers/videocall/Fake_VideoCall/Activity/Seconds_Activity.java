/*
 * Shows one contact passed in through intent extras and lets the user pick a delay, then schedules
 * a fake call for that contact. The seek bar writes progress + 2 into secondsView, and the call
 * button parses that text as the delay in seconds. It sets a one-shot RTC_WAKEUP alarm whose
 * broadcast goes to MyBroadcastReceiver with the contact's extras, then brings up the home screen
 * and finishes. The delete button removes the contact through CallDatabaseHelper and opens a new
 * MainActivity, which reloads the list from the table.
 */
package com.evvirel.lovers.videocall.Fake_VideoCall.Activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.fakecall.ads.CallDatabaseHelper;

import com.evvirel.lovers.videocall.Fake_VideoCall.receiver.MyBroadcastReceiver;
import com.evvirel.lovers.videocall.R;

public class Seconds_Activity extends Activity {
    /**
     * Incremented at the end of each onCreate; nothing in this file reads it.
     */
    public static int createCount;

    
    public String contactName;
    public String contactNumber;
    public String videoPath;
    /**
     * Not changed in this file, so the "call" extra is sent as true.
     */
    public boolean callEnabled = true;
    public String imagePath;
    public int position;

    public ImageView userImage;
    public TextView videoCallButton;
    public TextView secondsView;
    public TextView nameView;
    public TextView numberView;
    public CallDatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public ImageView backButton;
    public ImageView deleteButton;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.second_one);
        dbHelper = new CallDatabaseHelper(this);
        database = dbHelper.getWritableDatabase();
        getIntent().getIntExtra("imageid", 20);
        Intent intent = getIntent();
        contactName = intent.getStringExtra("name");
        Intent intent2 = getIntent();
        contactNumber = intent2.getStringExtra("number");
        imagePath = getIntent().getStringExtra("path");
        // Defaults to 0 when the extra is missing; it is only passed on to the receiver.
        position = getIntent().getIntExtra("position", 0);

        videoPath = getIntent().getStringExtra("videoPath");

        userImage = findViewById(R.id.user);
        videoCallButton = findViewById(R.id.videoCall);
        nameView = findViewById(R.id.sname);
        numberView = findViewById(R.id.snumber);
        secondsView = findViewById(R.id.sec);
        backButton = findViewById(R.id.back);
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact is matched by number and name. The new MainActivity rebuilds its
                // list from the table, so the deleted row is gone, while this screen stays on the
                // back stack.
                dbHelper.deleteContact(contactNumber, contactName);
                startActivity(new Intent(Seconds_Activity.this, MainActivity.class));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The seek bar keeps secondsView at progress + 2. Until it moves, the text is
                // whatever the layout gives the view, and text that is not an integer makes
                // parseInt throw.
                int delaySeconds = Integer.parseInt(secondsView.getText().toString());
                // The alarm's PendingIntent has a fixed request code and FLAG_UPDATE_CURRENT. So
                // each new call reuses the same PendingIntent with fresh extras, and setting it
                // again replaces any earlier pending alarm. A delay of 10 fires at the current
                // time plus 10000 ms.
                Intent intent = new Intent(Seconds_Activity.this, MyBroadcastReceiver.class);
                intent.putExtra("name", contactName);
                intent.putExtra("number", contactNumber);
                intent.putExtra("call", callEnabled);
                intent.putExtra("position", position);
                intent.putExtra("videoPath", videoPath);
                // Schedule the fake call broadcast after the chosen delay, then go to the home screen
                ((AlarmManager) getSystemService("alarm")).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ((long) (delaySeconds * 1000)), PendingIntent.getBroadcast(Seconds_Activity.this.getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                Toast.makeText(Seconds_Activity.this, "Call set in " + delaySeconds + " seconds", Toast.LENGTH_SHORT).show();
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                // The home screen starts as its own task.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Finishing after starting the home screen removes this screen, so only the alarm
                // remains once the user leaves.
                startActivity(homeIntent);
                finish();
            }
        });
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
        // SRC_IN keeps each drawable's shape and fills it with the given color, so bar and thumb
        // get the same solid tint.
        seekBar.getProgressDrawable().setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
        userImage.setImageURI(Uri.parse(imagePath));
        nameView.setText(contactName);
        numberView.setText(contactNumber);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The shown delay is the progress plus two, so progress 0 shows "2" and progress 8
                // shows "10".
                secondsView.setText(String.valueOf(progress + 2));
                StringBuilder sb = new StringBuilder();
                sb.append(progress);
                sb.append("");
                Log.d("jiyu", sb.toString());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Counted only after every view and listener is set up, so it is not reached if an earlier
        // step throws.
        createCount++;
    }
}
