/*
 * Keeps the given view in immersive fullscreen: whenever the reported visibility lacks the
 * fullscreen flag, the full set of hide and layout flags is applied again.
 */
package app.ads.click;

import android.view.View;

import com.evvirel.lovers.videocall.activity.SplashScreen;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final SplashScreen screen;
    public final View view;

    public SystemUiVisibilityListener(SplashScreen splashScreen, View videoView) {
        this.screen = splashScreen;
        this.view = videoView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        int flags;
        // system bars came back: switch to immersive fullscreen again
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // IMMERSIVE_STICKY lets swiped-in bars hide again on their own, and the LAYOUT flags
            // keep content sized as if the bars were absent.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(flags);
        }
    }
}
