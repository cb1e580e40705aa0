package app.fakecall.main.core.util.ads;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;

import c.e.b.a.a.u.j;

/**
 * Keeps the Google native ad that the scheduling screen's loader delivers.
 */
public class GoogleAdListener implements j.a_2 {
    public final test testActivity;

    public GoogleAdListener(test testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void a(j ad) {
        testActivity.adOptions = ad;
    }
}
