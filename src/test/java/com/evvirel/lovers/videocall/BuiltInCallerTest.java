/*
 * Drives the app end to end through AppRun for the ten built-in callers: each card's details,
 * scheduling an immediate call, the ringing service and screen, and the video call with its
 * buttons. The helpers chain: pick opens a details screen from a fresh launch, scheduleNow taps
 * Now and waits for the SoundService start intent, and ring starts that service by hand to reach
 * the ringing screen. A shadow camera whose every open throws checks that the call keeps working
 * when the camera is busy.
 */
package com.evvirel.lovers.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.evvirel.lovers.videocall.activity.Activity_Camera;
import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.Activity_Main;
import com.evvirel.lovers.videocall.activity.Activity_Video;
import com.evvirel.lovers.videocall.activity.CallFristActivity;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/** A built-in caller, from its card on the listing to the video call. */
@RunWith(RobolectricTestRunner.class)
public class BuiltInCallerTest {
    /**
     * Card ids in listing order; CARDS[i] pairs with CALLERS[i] and with drawable vid(i+1).
     */
    private static final int[] CARDS = {R.id.crd_one, R.id.crd_two, R.id.crd_three, R.id.crd_four, R.id.crd_five,
            R.id.crd_six, R.id.crd_seven, R.id.crd_eight, R.id.crd_nine, R.id.crd_ten};
    /**
     * The name and number each card stores; the trailing space in "Beauty " is part of the
     * expected text.
     */
    private static final String[][] CALLERS = {{"Liza", "98-100-598-1"}, {"Girl Friend", "98-000-598-2"},
            {"Love", "98-100-800-3"}, {"Baby", "55-500-000-4"}, {"Jassy", "55-500-000-5"}, {"Sweety", "55-500-000-6"},
            {"Beauty ", "55-500-000-7"}, {"GF", "55-500-000-8"}, {"Sheena", "98-100-999-9"}, {"Lucy", "98-100-000-0"}};

    /**
     * Registers the same two cameras and the one-second media info before every test.
     */
    @Before
    public void setUpDevice() {
        AppRun.setUpDevices();
    }

    /**
     * Each pick relaunches the app from the launcher, so every card is tapped on a fresh listing.
     */
    private static Activity_Main pick(int card) {
        AppRun.toListing().findViewById(card).performClick();
        return AppRun.next(Activity_Main.class);
    }

    /** Taps "Now", lets the screen close as it asks, and waits for the ring's service to start. */
    private static Intent scheduleNow(Activity_Main details) {
        // nanoTime measures the delay because it is monotonic, unlike the wall clock used for the
        // deadline below.
        long tapped = System.nanoTime();
        details.findViewById(R.id.txt_now).performClick();
        assertTrue(details.isFinishing());
        // close runs pause, stop and destroy before the main looper drains, so the scheduled ring
        // has to outlive its screen.
        AppRun.close(details);
        // Five seconds of real time bound the wait, so a ring that never starts fails the
        // assertion instead of hanging.
        long deadline = System.currentTimeMillis() + 5000;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null
                && System.currentTimeMillis() < deadline) {
            // Each pass sleeps 50 ms of real time, runs what the main looper has due, then checks
            // again for a started service.
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("SoundService did not start", started);
        // The ring must not be instant: at least one second passes between the tap and the service
        // start.
        assertTrue(System.nanoTime() - tapped >= 1_000_000_000L);
        return started;
    }

    /**
     * Robolectric only records the start intent, so the service is built and started here with
     * that intent; the ringing screen it then opens is returned.
     */
    private static Activity_Camera ring(int card) {
        Intent service = scheduleNow(pick(card));
        Robolectric.buildService(SoundService.class, service).create().startCommand(0, 1);
        return AppRun.next(Activity_Camera.class);
    }

    /**
     * Checks all ten cards, each from a fresh launch, and that the toolbar's navigation button
     * closes the details.
     */
    @Test
    public void eachCardShowsItsCallerOnTheDetails() {
        for (int i = 0; i < CARDS.length; i++) {
            Activity_Main details = pick(CARDS[i]);
            assertEquals(CALLERS[i][0], ((TextView) details.findViewById(R.id.text_name)).getText().toString());
            assertEquals(CALLERS[i][1], ((TextView) details.findViewById(R.id.txt_number)).getText().toString());
            // The expected picture is looked up by name, vid1 to vid10, and compared with the
            // resource the ImageView's drawable was created from.
            int picture = details.getResources().getIdentifier("vid" + (i + 1), "drawable", details.getPackageName());
            assertEquals(picture, shadowOf(((ImageView) details.findViewById(R.id.image_details)).getDrawable()).getCreatedFromResId());

            // The toolbar's up button is an ImageButton child, so clicking every ImageButton taps
            // it without knowing its id.
            Toolbar toolbar = details.findViewById(R.id.toolbar);
            for (int child = 0; child < toolbar.getChildCount(); child++) {
                if (toolbar.getChildAt(child) instanceof ImageButton) {
                    toolbar.getChildAt(child).performClick();
                }
            }
            assertTrue(details.isFinishing());
        }
    }

    /** Without the second interstitials, start and each card still open, and the call still ends. */
    @Test
    public void startCardsAndCallExitGoThroughWithoutTheSecondInterstitials() {
        // Launches by hand instead of using toListing, so googleInterstitialAd can be cleared
        // after the splash creates it and before Start is tapped.
        AppRun.launch();
        AppRun.idleFor(SplashScreen.PAUSE_MILLIS);
        CallFristActivity first = AppRun.next(CallFristActivity.class);
        SplashScreen.googleInterstitialAd = null;
        first.findViewById(R.id.btn_start).performClick();
        AppRun.next(Activity_Listing.class);

        for (int i = 0; i < CARDS.length; i++) {
            Activity_Listing listing = AppRun.toListing();
            // Cleared after each relaunch, because every splash reassigns the whole set.
            SplashScreen.splashAd = SplashScreen.listingInterstitialAd = SplashScreen.googleInterstitialAd = null;
            listing.findViewById(CARDS[i]).performClick();
            assertEquals(CALLERS[i][0], ((TextView) AppRun.next(Activity_Main.class).findViewById(R.id.text_name)).getText().toString());
        }

        ring(R.id.crd_six).findViewById(R.id.btnAnswer).performClick();
        Activity_Video call = AppRun.next(Activity_Video.class);
        // Only the exit ad is cleared here; the others were recreated by the relaunch inside ring.
        SplashScreen.googleExitInterstitialAd = null;
        call.findViewById(R.id.btnCut).performClick();
        assertTrue(call.isFinishing());
    }

    /** A camera that another app holds: every open fails, as on a phone. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // The no-argument open delegates to open(int), so both ways of opening throw the same
            // error.
            return open(0);
        }

        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void videoCallPlaysWhileTheCameraIsBusy() {
        ring(R.id.crd_six).findViewById(R.id.btnAnswer).performClick();
        Activity_Video call = AppRun.next(Activity_Video.class);
        // Switching and the pause-resume cycle both try to open a camera again, and each failure
        // must be absorbed by the call screen.
        call.findViewById(R.id.btnSwitch).performClick();
        AppRun.pauseAndResume(call);
        assertNull(call.camera);
        // The caller's video, vid6, is still set on the VideoView despite no camera.
        assertTrue(shadowOf(call.<VideoView>findViewById(R.id.simpleVideoView)).getVideoURIString().endsWith("/" + R.raw.vid6));
    }

    @Test
    public void nowRingsAfterTheDetailsClose() {
        assertEquals(SoundService.class.getName(), scheduleNow(pick(R.id.crd_six)).getComponent().getClassName());
    }

    @Test
    public void soundServiceRingsVibratesAndOpensTheRingingScreen() {
        Intent intent = scheduleNow(pick(R.id.crd_six));
        ServiceController<SoundService> controller = Robolectric.buildService(SoundService.class, intent).create().startCommand(0, 1);
        SoundService service = controller.get();
        // The ringtone loops until stopped; AppRun's media info gives it one second of length.
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        assertTrue(shadowOf((Vibrator) service.getSystemService(Vibrator.class)).isVibrating());
        AppRun.next(Activity_Camera.class);

        // Destroying the service must stop playback; isReallyPlaying reports the shadow player's
        // actual state.
        controller.destroy();
        assertFalse(shadowOf(service.mediaPlayer).isReallyPlaying());
    }

    @Test
    public void ringingScreenShowsTheCallerOverThePreview() {
        Activity_Camera ringing = ring(R.id.crd_six);
        assertEquals("Sweety", ((TextView) ringing.findViewById(R.id.text_name)).getText().toString());
        assertEquals("55-500-000-6", ((TextView) ringing.findViewById(R.id.txt_number)).getText().toString());
        assertEquals(R.drawable.vid6, shadowOf(((ImageView) ringing.findViewById(R.id.image_details)).getDrawable()).getCreatedFromResId());
        // The preview view built by the activity is the first child of the cPreview container.
        assertEquals(ringing.cameraPreview, ((ViewGroup) ringing.findViewById(R.id.cPreview)).getChildAt(0));

        // The camera is kept before the stop because stopCamera nulls the field that the release
        // check needs.
        Camera camera = ringing.camera;
        ringing.findViewById(R.id.btnStop).performClick();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(null, ringing.camera);
    }

    @Test
    public void answerStopsTheRingAndOpensTheVideoCall() {
        Activity_Camera ringing = ring(R.id.crd_six);
        ringing.findViewById(R.id.btnAnswer).performClick();
        // Answering must stop SoundService, ending the ring, as the video call opens.
        assertEquals(SoundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        AppRun.next(Activity_Video.class);
    }

    @Test
    public void declineStopsTheRingAndGoesBackToTheListing() {
        Activity_Camera ringing = ring(R.id.crd_six);
        ringing.findViewById(R.id.btnDecline).performClick();
        assertEquals(SoundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(ringing.isFinishing());
        assertTrue(AppRun.next(Activity_Listing.class).fromVideo);
    }

    @Test
    public void videoCallPlaysTheCallersVideoWithItsControls() {
        Activity_Camera ringing = ring(R.id.crd_six);
        ringing.findViewById(R.id.btnAnswer).performClick();
        Activity_Video call = AppRun.next(Activity_Video.class);

        VideoView video = call.findViewById(R.id.simpleVideoView);
        // The video is the chosen caller's raw resource, addressed by its resource id.
        assertEquals("android.resource://" + call.getPackageName() + "/" + R.raw.vid6, shadowOf(video).getVideoURIString());

        // Two cameras: the call starts on the front one, and switch goes to the back one.
        assertTrue(call.frontCamera);
        call.findViewById(R.id.btnSwitch).performClick();
        assertFalse(call.frontCamera);
        // setUpDevices made the back camera id 0, so after switching, the last open must use id 0.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        View mic = call.findViewById(R.id.btnMic);
        View videoButton = call.findViewById(R.id.btnShowVideo);
        assertEquals("Mic", ((TextView) mic).getText().toString());
        assertEquals("Video", ((TextView) videoButton).getText().toString());
        // Mic toggles between the off and none icons; Video shows its off icon after one tap.
        mic.performClick();
        assertEquals(R.drawable.ic_mic_off_24px, shadowOf(mic.getBackground()).getCreatedFromResId());
        videoButton.performClick();
        assertEquals(R.drawable.ic_videocam_off_24px, shadowOf(videoButton.getBackground()).getCreatedFromResId());
        mic.performClick();
        assertEquals(R.drawable.ic_mic_none_24px, shadowOf(mic.getBackground()).getCreatedFromResId());

        call.findViewById(R.id.btnCut).performClick();
        assertTrue(call.isFinishing());
    }
}
