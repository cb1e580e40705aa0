/*
 * Starts the Audience Network ad SDK and registers a test device with it, then runs the Google
 * Mobile Ads setup inline, all inside Application.onCreate and so before any activity starts. The
 * Google setup runs under a lock on the manager's monitor object and only when neither of its two
 * flags is set. It then initializes the remote service, registers an init callback, and pushes a
 * request configuration when one has been set. When a feature flag is off, it also swaps in a
 * fallback object and logs that initialization is unavailable for the session.
 */
package com.evvirel.lovers.videocall;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import c.e.b.a.b.l.d_2;
import c.e.b.a.c.b_2;
import app.net.request.bo2;
import app.net.request.co2;
import app.net.request.d0;
import app.net.request.e_2;
import app.net.request.fb;
import app.net.request.lb;
import app.net.request.pl2;
import app.net.request.tm2;
import app.net.request.zn2;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {




    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

        // Google Mobile Ads SDK initialization, skipped if it has already been started
        zn2 manager = zn2.c();
        // Taking this lock makes the flag check and the flag set one step, so two callers cannot
        // both get past the check.
        synchronized (manager.b_4) {
            if (!manager.d && !manager.e) {
                manager.d = true;
                try {
                    if (fb.b == null) {
                        fb.b = new fb();
                    }
                    fb.b.a(this, null);
                    // The order matters here: the service in c_4 is used right after, so it must
                    // already be set up by this call.
                    manager.b(this);
                    manager.c_4.i5(new lb());
                    manager.c_4.initialize();
                    tm2 service = manager.c_4;
                    bo2 initCallback = new bo2(manager, this);
                    // The callback wraps both the manager and this Application, so it can report
                    // back once the remote service finishes initializing.
                    service.C7(null, new b_2<>(initCallback));
                    // The configuration is sent only if at least one of its two fields differs
                    // from -1; with both at -1 nothing is pushed.
                    if (manager.g.a != -1 || manager.g.b != -1) {
                        RequestConfiguration configuration = manager.g;
                        try {
                            // This failure has its own catch, so a failed configuration push is
                            // only logged and the setup steps after it still run.
                            manager.c_4.t1(new e_2(configuration));
                        } catch (RemoteException e) {
                            d_2.V1("Unable to set request configuration parcel.", e);
                        }
                    }
                    d0.a(this);
                    c.e.b.a.e.a.p<Boolean> flag = d0.G2;
                    // Both conditions must hold for the fallback: the flag read through pl2 is
                    // false and the string from manager.a() does not end in "0".
                    if (!pl2.j.f.a(flag).booleanValue() && !manager.a().endsWith("0")) {
                        d_2.k2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.h = new co2(manager);
                    }
                } catch (RemoteException e) {
                    // Any RemoteException outside the inner catch lands here and skips every step
                    // after the call that threw, though the first flag stays set.
                    d_2.Z1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

    }
}
