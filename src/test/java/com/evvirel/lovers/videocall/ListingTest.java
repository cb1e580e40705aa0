/*
 * Robolectric tests drive Activity_Listing and the start screen through their views and callbacks,
 * then check the effects through shadows of the alarm manager, notification manager, dialogs and
 * started intents. Small helpers do the lookups: one finds the daily reminder alarm by the
 * receiver its PendingIntent targets, one builds permission result arrays, one finds the rate
 * prompt fragment by tag, and one counts partner broadcasts. Several tests depend on order.
 * Intents started before a click are drained with AppRun.nextStarted, so the next check sees only
 * what the click started. The main looper is idled after clicks whose effects are posted.
 */
package com.evvirel.lovers.videocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;

import app.fakecall.core.base.utils.PermissionList;
import app.fakecall.core.base.utils.PreferenceHelper;

import com.evvirel.lovers.videocall.activity.Activity_Listing;
import com.evvirel.lovers.videocall.activity.CallFristActivity;
import com.evvirel.lovers.videocall.activity.SplashScreen;
import com.evvirel.lovers.videocall.utils.NotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The listing screen's own parts: drawer, permissions, daily reminder, rate prompt and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest {
    /**
     * The store URI that the rate and ad actions are expected to open. The web form is expected
     * only when nothing resolves the store URI but an activity resolves the web URL.
     */
    private static final String STORE = "market://details?id=com.evvirel.lovers.videocall";
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=com.evvirel.lovers.videocall";

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * Shadow of the application's AlarmManager, so tests can list, inspect and fire scheduled
     * alarms without waiting for real time.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(AlarmManager.class));
    }

    /**
     * Returns the first scheduled alarm whose saved intent targets NotificationReceiver, or null
     * when there is none. Intents without an explicit component are skipped rather than
     * dereferenced, and alarms for other receivers are ignored.
     */
    private static ShadowAlarmManager.ScheduledAlarm reminder() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (fired.getComponent() != null && fired.getComponent().getClassName().equals(NotificationReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * Builds a grant-results array as long as PermissionList.PERMISSIONS with only the first entry
     * set. The other entries stay 0, which is PERMISSION_GRANTED, so passing PERMISSION_DENIED
     * denies just the first permission. An empty permission list would make the write to index 0
     * throw.
     */
    private static int[] results(int first) {
        int[] results = new int[PermissionList.PERMISSIONS.length];
        results[0] = first;
        return results;
    }

    @Test
    public void menuIconOpensTheDrawerWithItsHeader() {
        Activity_Listing listing = AppRun.toListing();
        Toolbar toolbar = listing.findViewById(R.id.toolbar);
        // The navigation icon is found by type rather than by id: every ImageButton child of the
        // toolbar is clicked.
        for (int child = 0; child < toolbar.getChildCount(); child++) {
            if (toolbar.getChildAt(child) instanceof ImageButton) {
                toolbar.getChildAt(child).performClick();
            }
        }
        // The drawer opens with an animation, so time is advanced before isDrawerOpen is checked.
        AppRun.animate(listing, 1000);
        assertTrue(listing.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Version 1.7", ((TextView) listing.navigationView.getHeaderView(0).findViewById(R.id.tv_navigation_version)).getText().toString());
        assertEquals("Fake Video Call and \nGirl friend Call Prank", ((TextView) listing.navigationView.getHeaderView(0).findViewById(R.id.tv_navigation_title)).getText().toString());
    }

    @Test
    public void permissionsAreAskedAndAllGrantedSetTheReminder() {
        Activity_Listing listing = AppRun.toListing();
        // Opening the listing requests the whole permission list with request code 1. No reminder
        // is scheduled until that request is answered.
        assertEquals(1, shadowOf(listing).getLastRequestedPermission().requestCode);
        assertArrayEquals(PermissionList.PERMISSIONS, shadowOf(listing).getLastRequestedPermission().requestedPermissions);
        assertNull(reminder());

        // An all-granted answer is what schedules the reminder.
        listing.onRequestPermissionsResult(1, PermissionList.PERMISSIONS, results(PackageManager.PERMISSION_GRANTED));
        assertNotNull(reminder());
    }

    @Test
    public void deniedPermissionShowsADialogWhoseOkClosesTheApp() {
        Activity_Listing listing = AppRun.toListing();
        // Denying only the first permission is enough to bring up the denial dialog instead of the
        // reminder.
        listing.onRequestPermissionsResult(1, PermissionList.PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Denied!", ((TextView) denied.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is drained so that any work posted by the click runs before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listing.isFinishing());
        assertNull(reminder());
    }

    @Test
    public void reminderIsSetForTheNext2100AndPostsOnTheFakeChannel() {
        // With the permissions granted up front, the listing schedules the reminder during launch,
        // and no result callback is needed.
        shadowOf(app()).grantPermissions(PermissionList.PERMISSIONS);
        // The time is read before launch so the trigger time can be bounded from below.
        long now = System.currentTimeMillis();
        AppRun.toListing();
        ShadowAlarmManager.ScheduledAlarm alarm = reminder();
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(21, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, trigger.get(Calendar.MINUTE));
        assertEquals(0, trigger.get(Calendar.SECOND));
        // The trigger must be the next 21:00, strictly after launch and at most one day later. For
        // example, launching at 22:00 gives 21:00 the next day, and launching at 20:00 gives 21:00
        // the same day.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        NotificationManager notices = app().getSystemService(NotificationManager.class);
        // The "fake" channel already exists after launch, before the alarm has fired.
        assertNotNull(notices.getNotificationChannel("fake"));

        // Firing the alarm delivers its intent to NotificationReceiver, and idling the looper lets
        // the receiver post the notification.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf(notices).getNotification(NotificationReceiver.NOTIFICATION_ID);
        assertEquals("fake", reminder.getChannelId());
        assertEquals(SplashScreen.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // Notifications are cleared first, so the one found afterwards must come from the
        // BOOT_COMPLETED broadcast, which posts a notification with the same id.
        notices.cancelAll();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notices).getNotification(NotificationReceiver.NOTIFICATION_ID));
    }

    /**
     * The rate prompt is a DialogFragment added under the tag "rate_us". Null means it was not
     * shown on that start.
     */
    private static DialogFragment ratePrompt(Activity_Listing listing) {
        return (DialogFragment) listing.getSupportFragmentManager().findFragmentByTag("rate_us");
    }

    @Test
    public void rateIsPromptedFromTheThirdStartUntilRated() {
        // Each AppRun.toListing call counts as a fresh start here: the first two starts show no
        // prompt and the third does.
        assertNull(ratePrompt(AppRun.toListing()));
        assertNull(ratePrompt(AppRun.toListing()));
        DialogFragment prompt = ratePrompt(AppRun.toListing());
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rating opens the store URI and stores ShowRate_popup as false, which keeps the prompt
        // from showing on the following start.
        assertEquals(STORE, AppRun.nextStarted().getDataString());
        assertFalse(new PreferenceHelper(app()).sharedPreferences.getBoolean("ShowRate_popup", true));
        assertNull(ratePrompt(AppRun.toListing()));
    }

    @Test
    public void laterClosesTheRatePromptUntilTheNextStart() {
        AppRun.toListing();
        AppRun.toListing();
        DialogFragment prompt = ratePrompt(AppRun.toListing());
        // Any intent already started is drained, so the later null check covers only the Later
        // click.
        AppRun.nextStarted();
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Later dismisses the dialog without starting anything and does not turn the prompt off,
        // so the next start shows it again.
        assertNull(prompt.getDialog());
        assertNull(AppRun.nextStarted());
        assertNotNull(ratePrompt(AppRun.toListing()));
    }

    /** Back opens the exit dialog; the ad card and rate open the store page, exit closes the screen. */
    private static void checkExitDialog(Activity screen) {
        // The ad card and the rate button both open the store page without finishing the screen.
        // Back is pressed again for each view, so the latest dialog is a new one.
        for (int view : new int[]{R.id.cardAd, R.id.btn_rate}) {
            screen.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            exit.findViewById(view).performClick();
            assertEquals(STORE, AppRun.nextStarted().getDataString());
            assertFalse(screen.isFinishing());
        }
        // Exit both finishes the screen and dismisses its dialog.
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(exit.isShowing());
    }

    @Test
    public void exitDialogOnTheStartScreen() {
        // Launching and idling past the splash's pause lands on CallFristActivity, whose exit
        // dialog must behave like the listing's.
        AppRun.launch();
        AppRun.idleFor(SplashScreen.PAUSE_MILLIS);
        checkExitDialog(AppRun.next(CallFristActivity.class));
    }

    @Test
    public void exitDialogOnTheListing() {
        checkExitDialog(AppRun.toListing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        Activity_Listing listing = AppRun.toListing();
        // With checkActivities on, starting an intent that nothing resolves fails. Only the web
        // URL is given a resolving activity, so the store URI cannot open and the rate button must
        // fall back to the web page.
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Any package and name will do; the ResolveInfo only has to exist for the web intent.
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);

        listing.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertEquals(WEB_STORE, AppRun.nextStarted().getDataString());
    }

    /**
     * Counts broadcasts sent with the partner action, checking along the way that each one names
     * this app's package in the "packagename" extra.
     */
    private static int partnerBroadcasts() {
        int sent = 0;
        for (Intent broadcast : shadowOf(app()).getBroadcastIntents()) {
            if ("com.Buck.Broadcast".equals(broadcast.getAction())) {
                assertEquals(app().getPackageName(), broadcast.getStringExtra("packagename"));
                sent++;
            }
        }
        return sent;
    }

    @Test
    public void partnerAppIsToldTwoSecondsAfterTheListingOpens() {
        AppRun.toListing();
        // Without the partner package installed, nothing is sent even after 5000 ms.
        AppRun.idleFor(5000);
        assertEquals(0, partnerBroadcasts());

        // Once the partner package is installed, a new listing start sends exactly one broadcast.
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.infoc.make.bucks";
        shadowOf(app().getPackageManager()).installPackage(partner);
        AppRun.toListing();
        // The broadcast is delayed 2000 ms: the count is still 0 at 1900 ms and becomes 1 after
        // another 100 ms.
        AppRun.idleFor(1900);
        assertEquals(0, partnerBroadcasts());
        AppRun.idleFor(100);
        assertEquals(1, partnerBroadcasts());
    }
}
