package app.ads.click;

import com.evvirel.lovers.videocall.activity.Activity_Listing;

import c.e.b.a.a.u.j;

/**
 * Keeps the Google native ad that the listing's loader delivers.
 */
public class NativeAdLoadListener implements j.a_2 {

    public final Activity_Listing activity;

    public NativeAdLoadListener(Activity_Listing activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        activity.unifiedNativeAd = ad;
    }
}
