package app.fakecall.ads;

import android.util.Log;

import com.evvirel.lovers.videocall.Fake_VideoCall.Activity.test;

public class TestAdListener extends c.e.b.a.a.c_2 {
    public final test testActivity;

    public TestAdListener(test testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void u(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("Native Google", "Fail to load");

    }

    @Override
    public void E() {

    }
}
