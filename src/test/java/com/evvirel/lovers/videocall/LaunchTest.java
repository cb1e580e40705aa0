/*
 * One pass from the launcher. The manifest's launcher must be SplashScreen. Waiting PAUSE_MILLIS
 * must bring up CallFristActivity and finish the splash. The start button must then open the
 * listing with Liza on its first card.
 */
package com.evvirel.lovers.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.CallFristActivity;
import com.evvirel.lovers.videocall.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, then the start screen, whose start button opens the listing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startReachesListing() {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashScreen);

        // Advances the main looper by exactly the splash pause, which runs its delayed start of
        // the next screen.
        AppRun.idleFor(SplashScreen.PAUSE_MILLIS);
        CallFristActivity first = AppRun.next(CallFristActivity.class);
        assertTrue(splash.isFinishing());

        first.findViewById(R.id.btn_start).performClick();
        Activity_Listing listing = AppRun.next(Activity_Listing.class);
        // The name is the first child view of the crd_one card, the same caller the details test
        // expects for that card.
        assertEquals("Liza", ((android.widget.TextView) ((android.view.ViewGroup) listing.findViewById(R.id.crd_one)).getChildAt(0)).getText().toString());
    }
}
