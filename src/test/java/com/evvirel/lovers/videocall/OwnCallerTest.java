/*
 * Robolectric tests follow a user-added caller through the app. The caller is added on the add
 * screen and stored in the call database, then shown in the caller list, given a delay, and set
 * off by an alarm. The tests then cover the ringing and video-call screens and finally deletion.
 * Setup serves a fake gallery: a picture URI backed by a raw resource stream, and a video URI
 * whose media-store cursor returns the path of a real copied file. The helpers build on each
 * other: fill opens the add screen and picks both media, addCaller saves the caller, openCaller
 * opens one row's caller screen, and ringNow schedules an immediate call and fires its alarm.
 */
package com.evvirel.lovers.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import app.fakecall.ads.CallDatabaseHelper;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.Add_Person_Activity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.CameraActivity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.FakeActivity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.FakeRingerActivity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.MainActivity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.Seconds_Activity;
import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;
import com.evvirel.lovers.videocall.Fake_VideoCall.receiver.MyBroadcastReceiver;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** An own caller: added with a picture and a video, listed, scheduled, ringing, called, deleted. */
@RunWith(RobolectricTestRunner.class)
public class OwnCallerTest {
    /**
     * Fake gallery URIs. setUpDevice registers content for them, so picking them returns data the
     * add screen can read.
     */
    private static final Uri PICTURE = Uri.parse("content://gallery/images/7");
    private static final Uri VIDEO = Uri.parse("content://gallery/videos/9");

    /**
     * Both fields are rebuilt for each test: the listing that every helper starts from, and the
     * file the picked video's cursor points at.
     */
    private Activity_Listing listing;
    private File sourceVideo;

    /** The media store's answer for the picked video: its file path. */
    private static final class VideoCursor extends BaseCursor {
        /**
         * Absolute path returned for the DATA column. It may name a file that does not exist,
         * which is how the copy-failure case is set up.
         */
        private final String path;

        VideoCursor(String path) {
            this.path = path;
        }

        @Override
        public int getColumnIndex(String column) {
            // Only the DATA column name resolves, to index 0; any other name gives -1.
            return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
        }

        @Override
        public boolean moveToFirst() {
            // Always reports a first row, so every URI given this cursor looks like a single
            // match.
            return true;
        }

        @Override
        public String getString(int column) {
            // Returns the path whatever column index is asked for.
            return path;
        }

        @Override
        public void close() {
        }
    }

    /**
     * The content resolver must serve both URIs before the listing is reached, and the video is
     * copied into the cache dir so the add screen has a real file to copy again.
     */
    @Before
    public void setUpDevice() throws IOException {
        AppRun.setUpDevices();

        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(PICTURE, () -> app.getResources().openRawResource(R.drawable.vid3));
        sourceVideo = new File(app.getCacheDir(), "picked.mp4");
        // The raw video is written out to a file because the cursor answers with a file path, not
        // a stream.
        FileUtils.copyInputStreamToFile(app.getResources().openRawResource(R.raw.vid5), sourceVideo);
        shadowOf(app.getContentResolver()).setCursor(VIDEO, new VideoCursor(sourceVideo.getAbsolutePath()));

        listing = AppRun.toListing();
    }

    /**
     * Clicks a picker view and takes the activity-for-result request it started. That intent is
     * then drained from the started queue so later checks don't see it. Finally the picker is
     * answered with RESULT_OK and the picked URI.
     */
    private static void pick(Activity screen, int pickerView, Uri picked) {
        screen.findViewById(pickerView).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        AppRun.nextStarted();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Reaches the add screen through the listing's btnDownload and fills in name, number, picture
     * and video without pressing done, so each test can check validation or press done itself.
     */
    private Add_Person_Activity fill(String name, String number, Uri video) {
        listing.findViewById(R.id.btnDownload).performClick();
        Add_Person_Activity add = AppRun.next(Add_Person_Activity.class);
        ((EditText) add.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) add.findViewById(R.id.phoneEdit)).setText(number);
        pick(add, R.id.userPic1, PICTURE);
        pick(add, R.id.videoImageView, video);
        return add;
    }

    private void addCaller(String name, String number) {
        // Saving moves on to MainActivity, the caller list.
        fill(name, number, VIDEO).findViewById(R.id.done).performClick();
        AppRun.next(MainActivity.class);
    }

    /**
     * Opens the list from the listing and clicks the row at the given position. Rows follow the
     * order in which callers were added, so row 1 is the second caller added.
     */
    private test openCaller(int row) {
        listing.findViewById(R.id.list).performClick();
        ListView list = AppRun.next(MainActivity.class).findViewById(R.id.listView1);
        // getView builds a fresh row view, and performItemClick needs only that view and the
        // position to drive the list's click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return AppRun.next(test.class);
    }

    /**
     * Reads the saved rows straight from dbtable. The column order here gives indexes 0 to 3 their
     * meaning in the assertions.
     */
    private static Cursor rows() {
        return new CallDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT _name, _number, _image, _video FROM dbtable", null);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /** Schedules "now" on the caller's screen and lets the alarm go off. */
    private FakeActivity ringNow(test caller) {
        caller.findViewById(R.id.txt_now).performClick();
        // Fires the alarm that was just scheduled, and idles the looper so the receiver can start
        // FakeActivity.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        return AppRun.next(FakeActivity.class);
    }

    @Test
    public void addedCallerIsSavedWithACopyOfItsVideo() throws IOException {
        Add_Person_Activity add = fill("Mia", "555-0101", VIDEO);
        // The picture URI's stream is decoded into the preview image before done is pressed.
        assertNotNull(((android.widget.ImageView) add.findViewById(R.id.userPic)).getDrawable());
        add.findViewById(R.id.done).performClick();
        AppRun.next(MainActivity.class);

        Cursor row = rows();
        assertTrue(row.moveToFirst());
        assertEquals("Mia", row.getString(0));
        assertEquals("555-0101", row.getString(1));
        assertEquals(PICTURE.toString(), row.getString(2));
        // The saved path points to a new file in a folder named "Fake Video Call". The file name
        // is VID_, 8 digits, an underscore and 6 digits, and the file has the same bytes as the
        // picked file.
        File copy = new File(row.getString(3));
        assertEquals("Fake Video Call", copy.getParentFile().getName());
        assertTrue(copy.getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        assertTrue(FileUtils.contentEquals(sourceVideo, copy));
        assertEquals("New Video Added..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedVideoThatCannotBeFoundOrCopiedIsNotAdded() {
        // One video has no path in the media store; the other's file is gone, so it can't be copied.
        Uri gone = Uri.parse("content://gallery/videos/10");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(gone, new VideoCursor(new File(sourceVideo.getParentFile(), "gone.mp4").getAbsolutePath()));
        Add_Person_Activity add = fill("Mia", "555-0101", Uri.parse("content://gallery/videos/404"));
        add.findViewById(R.id.done).performClick();
        // Both failures give the same toast as having no video at all, and nothing is written to
        // dbtable.
        assertEquals("Please Add Video!", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.videoImageView, gone);
        add.findViewById(R.id.done).performClick();
        assertEquals("Please Add Video!", ShadowToast.getTextOfLatestToast());
        assertFalse(rows().moveToFirst());
    }

    @Test
    public void doneChecksNameNumberVideoAndImageInTurn() {
        listing.findViewById(R.id.btnDownload).performClick();
        Add_Person_Activity add = AppRun.next(Add_Person_Activity.class);
        View done = add.findViewById(R.id.done);
        // Each click reports only the first missing field, in the order name, number, video,
        // image. Filling in that field moves the message on to the next one.
        done.performClick();
        assertEquals("Please Add Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.nameEdit)).setText("Mia");
        done.performClick();
        assertEquals("Please Add Number!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phoneEdit)).setText("555-0101");
        done.performClick();
        assertEquals("Please Add Video!", ShadowToast.getTextOfLatestToast());
        // The video is picked here but the image is not, so the image check is the last one left.
        pick(add, R.id.videoImageView, VIDEO);
        done.performClick();
        assertEquals("Please Add Image!", ShadowToast.getTextOfLatestToast());
        // While any field is missing, done starts no screen and saves no row.
        assertNull(AppRun.nextStarted());
        assertFalse(rows().moveToFirst());

        // Back returns to the listing.
        add.findViewById(R.id.back).performClick();
        AppRun.next(Activity_Listing.class);
    }

    @Test
    public void listShowsEachCallerAndOpensItsScreen() {
        addCaller("Mia", "555-0101");
        listing.findViewById(R.id.list).performClick();
        ListView list = AppRun.next(MainActivity.class).findViewById(R.id.listView1);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Mia", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0101", ((TextView) row.findViewById(R.id.number)).getText().toString());
        // The first row's card colour comes from the first entry of R.array.colors.
        String firstColour = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.colors)[0];
        assertEquals(Color.parseColor(firstColour), ((CardView) row.findViewById(R.id.setcolor)).getCardBackgroundColor().getDefaultColor());

        list.performItemClick(row, 0, 0);
        test caller = AppRun.next(test.class);
        assertEquals("Mia", ((TextView) caller.findViewById(R.id.sname)).getText().toString());
        assertEquals("555-0101", ((TextView) caller.findViewById(R.id.snumber)).getText().toString());
    }

    @Test
    public void eachDelaySetsTheAlarmForTheCaller() {
        addCaller("Mia", "555-0101");
        // delays and millis are parallel arrays. "Now" still waits 1000 ms; the others are 10 s,
        // 30 s, 1 min, 5 min and 15 min.
        int[] delays = {R.id.txt_now, R.id.txt_10sec, R.id.txt_30sec, R.id.txt_1min, R.id.txt_5min, R.id.txt_15min};
        long[] millis = {1000, 10000, 30000, 60000, 300000, 900000};
        for (int i = 0; i < delays.length; i++) {
            // The caller screen finishes after each choice, so it is reopened in every round.
            test caller = openCaller(0);
            long before = System.currentTimeMillis();
            caller.findViewById(delays[i]).performClick();

            ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            // The trigger must lie between the time before the click and the time after it, each
            // plus the delay. For example, a 30000 ms choice clicked at t must trigger within
            // [t+30000, now+30000].
            assertTrue(alarm.triggerAtTime >= before + millis[i] && alarm.triggerAtTime <= System.currentTimeMillis() + millis[i]);
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(MyBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
            assertEquals("Mia", fired.getStringExtra("name"));
            assertEquals("555-0101", fired.getStringExtra("number"));
            // call set to true leads the receiver to FakeActivity, as ringNow relies on. The
            // ringer test sets it to false to reach FakeRingerActivity.
            assertTrue(fired.getBooleanExtra("call", false));
            assertTrue(fired.getStringExtra("videoPath").endsWith(".mp4"));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You will receive video call in"));
            // After scheduling, the home screen is started and the caller screen finishes.
            assertTrue(AppRun.nextStarted().hasCategory(Intent.CATEGORY_HOME));
            assertTrue(caller.isFinishing());
        }
    }

    @Test
    public void secondsScreenSetsItsOwnDelayForTheSameCaller() {
        addCaller("Mia", "555-0101");
        openCaller(0).findViewById(R.id.sec).performClick();
        Seconds_Activity seconds = AppRun.next(Seconds_Activity.class);
        assertEquals("Mia", ((TextView) seconds.findViewById(R.id.sname)).getText().toString());

        ((SeekBar) seconds.findViewById(R.id.seekBar1)).setProgress(3);
        // The label shows 5 at progress 3, so it is not the raw progress value. The alarm then
        // fires 5000 ms after the click.
        assertEquals("5", ((TextView) seconds.findViewById(R.id.sec)).getText().toString());
        long before = System.currentTimeMillis();
        seconds.findViewById(R.id.videoCall).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= before + 5000 && alarm.triggerAtTime <= System.currentTimeMillis() + 5000);
        assertEquals("Mia", shadowOf(alarm.operation).getSavedIntent().getStringExtra("name"));
        assertEquals("Call set in 5 seconds", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aLaterScheduleCallsTheLaterCaller() {
        addCaller("Mia", "555-0101");
        addCaller("Zoe", "555-0202");
        // The alarm read back after each step must belong to the caller scheduled in that step,
        // not to an earlier one.
        openCaller(0).findViewById(R.id.txt_now).performClick();
        openCaller(1).findViewById(R.id.sec).performClick();
        AppRun.next(Seconds_Activity.class).findViewById(R.id.videoCall).performClick();
        assertEquals("Zoe", shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent().getStringExtra("name"));
        openCaller(0).findViewById(R.id.txt_1min).performClick();
        Intent fired = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("Mia", fired.getStringExtra("name"));
        assertEquals("555-0101", fired.getStringExtra("number"));
    }

    /** Without the second interstitials, a caller is still added, opened, called and ended. */
    @Test
    public void ownCallerGoesThroughWithoutTheSecondInterstitials() {
        SplashScreen.addPersonInterstitialAd = SplashScreen.fallbackInterstitialAd = SplashScreen.cameraGoogleInterstitialAd = null;
        addCaller("Mia", "555-0101");
        ringNow(openCaller(0)).findViewById(R.id.btnAnswer).performClick();
        AppRun.next(CameraActivity.class).findViewById(R.id.end).performClick();
        AppRun.next(Activity_Listing.class);
    }

    @Test
    public void deleteRemovesTheCallerFromTheList() {
        addCaller("Mia", "555-0101");
        addCaller("Zoe", "555-0202");
        // Deleting from the caller screen returns to the list, and the remaining caller moves up
        // to position 0.
        openCaller(0).findViewById(R.id.delete).performClick();
        ListView list = AppRun.next(MainActivity.class).findViewById(R.id.listView1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Zoe", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name)).getText().toString());

        openCaller(0).findViewById(R.id.sec).performClick();
        // The Seconds screen has its own delete, which empties both the list and dbtable.
        AppRun.next(Seconds_Activity.class).findViewById(R.id.delete).performClick();
        assertEquals(0, ((ListView) AppRun.next(MainActivity.class).findViewById(R.id.listView1)).getAdapter().getCount());
        assertFalse(rows().moveToFirst());
    }

    @Test
    public void incomingCallRingsAndAnswersIntoTheCallersVideo() {
        addCaller("Mia", "555-0101");
        FakeActivity incoming = ringNow(openCaller(0));
        assertEquals("Mia", ((TextView) incoming.findViewById(R.id.callerName)).getText().toString());
        assertTrue(shadowOf((Vibrator) incoming.getSystemService(Vibrator.class)).isVibrating());
        NotificationManager notices = incoming.getSystemService(NotificationManager.class);
        assertEquals("Mia", shadowOf(notices).getNotification(1001).extras.getString("android.title"));
        assertNotNull(((android.widget.ImageView) incoming.findViewById(R.id.image_details)).getDrawable());
        assertEquals(incoming.cameraPreview, ((android.view.ViewGroup) incoming.findViewById(R.id.cPreview)).getChildAt(0));
        // The incoming screen starts on the front camera, and btnSwitch toggles it to the back
        // camera.
        assertTrue(incoming.useFrontCamera);
        incoming.findViewById(R.id.btnSwitch).performClick();
        assertFalse(incoming.useFrontCamera);

        incoming.findViewById(R.id.btnAnswer).performClick();
        CameraActivity call = AppRun.next(CameraActivity.class);
        assertEquals("Mia", call.getIntent().getStringExtra("name"));
        assertEquals("555-0101", call.getIntent().getStringExtra("number"));
        // The call plays the same file the incoming screen received, which is the copy under "Fake
        // Video Call" rather than the picked source.
        assertEquals(incoming.videoPath, shadowOf((VideoView) call.findViewById(R.id.video)).getVideoURIString());
        assertTrue(incoming.videoPath.contains("Fake Video Call"));
    }

    @Test
    public void declinedCallGoesToTheListingAndLeavesAMissedCall() {
        addCaller("Mia", "555-0101");
        FakeActivity incoming = ringNow(openCaller(0));
        Camera camera = incoming.camera;
        AudioManager audio = incoming.getSystemService(AudioManager.class);
        // Music is muted while the call rings.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        // Declining opens the listing with fromVideo set.
        incoming.findViewById(R.id.btnDecline).performClick();
        assertTrue(AppRun.next(Activity_Listing.class).fromVideo);
        // After the decline, once the incoming screen is closed: the ringing notification 1001 is
        // gone, a missed-call notification 1002 carries the caller's name, music is unmuted,
        // vibration stops and the camera is released.
        AppRun.close(incoming);
        NotificationManager notices = incoming.getSystemService(NotificationManager.class);
        assertNull(shadowOf(notices).getNotification(1001));
        assertEquals("Mia", shadowOf(notices).getNotification(1002).extras.getString("android.title"));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(shadowOf((Vibrator) incoming.getSystemService(Vibrator.class)).isVibrating());
        assertTrue(shadowOf(camera).isReleased());
    }

    /**
     * Sends a down event at (10,10) and one move by (dx,dy), with no up event. The ringer's button
     * acts on the move alone.
     */
    private static void drag(View button, float dx, float dy) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
    }

    @Test
    public void ringerAloneAnswersRightOpensTheListingLeftAndDismissesUp() {
        addCaller("Mia", "555-0101");
        openCaller(0).findViewById(R.id.txt_now).performClick();
        Intent alarm = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        // Setting call to false makes the receiver start FakeRingerActivity instead of
        // FakeActivity.
        alarm.putExtra("call", false);

        String[] expected = {CameraActivity.class.getName(), Activity_Listing.class.getName(), null};
        // moves and expected are parallel arrays. Dragging 300 right answers into CameraActivity,
        // 300 left opens the listing, and 300 up starts nothing.
        float[][] moves = {{300, 0}, {-300, 0}, {0, -300}};
        // Drains the home intent left from scheduling, so the first nextStarted in the loop sees
        // only the drag's result.
        AppRun.nextStarted();
        for (int i = 0; i < moves.length; i++) {
            // The receiver is called directly each round with the same alarm intent, instead of
            // firing an alarm.
            new MyBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
            FakeRingerActivity ringer = AppRun.next(FakeRingerActivity.class);
            assertEquals("555-0101", ((TextView) ringer.findViewById(R.id.phoneNumber)).getText().toString());
            drag(ringer.findViewById(R.id.callActionButton), moves[i][0], moves[i][1]);
            Intent next = AppRun.nextStarted();
            assertEquals(expected[i], next == null ? null : next.getComponent().getClassName());
            if (i == 0) {
                assertEquals("Mia", next.getStringExtra("name"));
                assertEquals("555-0101", next.getStringExtra("number"));
            }
            // Only the upward dismiss finishes the ringer; answering and opening the listing leave
            // it running.
            assertEquals(expected[i] == null, ringer.isFinishing());
        }
    }

    @Test
    public void ownVideoCallShowsTheFrontCameraAndEndsOnTheListing() {
        addCaller("Mia", "555-0101");
        FakeActivity incoming = ringNow(openCaller(0));
        incoming.findViewById(R.id.btnAnswer).performClick();
        CameraActivity call = AppRun.next(CameraActivity.class);

        showSurface(call);
        // With the default camera setup, the call opens camera id 1 and starts previewing once the
        // surface exists.
        assertEquals(1, call.cameraId);
        assertTrue(shadowOf(call.camera).isPreviewing());

        call.findViewById(R.id.end).performClick();
        AppRun.next(Activity_Listing.class);
        assertTrue(call.isFinishing());
    }

    /**
     * The shadow surface never creates itself. Each registered callback is therefore told by hand
     * that a 120x160 surface exists, which is when the call starts its camera.
     */
    private static void showSurface(CameraActivity call) {
        SurfaceView surface = call.findViewById(R.id.surfaceView1);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 120, 160);
        }
    }

    @Test
    public void ownVideoCallWithoutAFrontCameraPlaysAndEnds() {
        // Only a back-facing camera at id 0 is registered, so no front camera can be found.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        addCaller("Mia", "555-0101");
        ringNow(openCaller(0)).findViewById(R.id.btnAnswer).performClick();
        CameraActivity call = AppRun.next(CameraActivity.class);
        showSurface(call);
        // With no front camera, the call opens no camera at all, yet surface teardown and end
        // still run through to the listing.
        assertNull(call.camera);
        SurfaceView surface = call.findViewById(R.id.surfaceView1);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        call.findViewById(R.id.end).performClick();
        AppRun.next(Activity_Listing.class);
    }
}
