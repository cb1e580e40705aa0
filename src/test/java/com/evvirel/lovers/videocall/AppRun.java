package com.evvirel.lovers.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.CallFristActivity;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Runs the app as a phone would: from the manifest's launcher, one started screen after another. */
public final class AppRun {
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppRun() {
    }

    /** A phone with a back camera (id 0), a front camera (id 1), and media that plays for a second. */
    public static void setUpDevices() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
    }

    /** From the launcher, through the splash and the start button, to the listing. */
    public static Activity_Listing toListing() {
        launch();
        idleFor(SplashScreen.PAUSE_MILLIS);
        next(CallFristActivity.class).findViewById(R.id.btn_start).performClick();
        return next(Activity_Listing.class);
    }

    /**
     * Takes a finishing screen through pause, stop and destroy before the work it queued runs, as
     * can happen on a phone.
     */
    public static void close(Activity activity) {
        controllers.remove(activity).pause().stop().destroy();
    }

    /** Sends a screen to the background and brings it back, as leaving and reopening the app does. */
    public static void pauseAndResume(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity launch() {
        controllers.clear();
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", intent);
        return open(intent);
    }

    /** Opens the screen that the app started last, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    /** The activity intent that the app started last, or null; older ones are dropped. */
    public static Intent nextStarted() {
        Intent latest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // an older start, such as a permission request
        }
        return latest;
    }

    /** Lets the main looper run what is due within the given time. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draws the screen frame by frame for the given time, as a phone's display does, so that
     * animations that advance when drawn, such as a drawer sliding open, run.
     */
    public static void animate(Activity activity, long millis) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (long frame = 0; frame < millis; frame += 16) {
            idleFor(16);
            screen.draw(canvas);
        }
    }

    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            System.out.println("Screen reached: " + type.getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
