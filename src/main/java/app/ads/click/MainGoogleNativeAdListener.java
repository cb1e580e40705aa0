package app.ads.click;

import com.evvirel.lovers.videocall.activity.Activity_Main;

import c.e.b.a.a.u.j;

/**
 * Keeps the Google native ad that the details screen's loader delivers.
 */
public class MainGoogleNativeAdListener implements j.a_2 {

    public final Activity_Main activity;

    public MainGoogleNativeAdListener(Activity_Main activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        activity.adOptions = ad;
    }
}
