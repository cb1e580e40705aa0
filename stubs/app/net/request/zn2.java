// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

/** The SDK's settings manager, one per process. */
public class zn2 {
    private static final zn2 instance = new zn2();

    /** Lock for the initialization flags. */
    public final Object b_4 = new Object();
    /** Initialization has started. */
    public boolean d;
    /** Initialization has finished. */
    public boolean e;
    /** The ads service, bound by b(Context). */
    public tm2 c_4;
    public RequestConfiguration g = new RequestConfiguration();
    public co2 h;

    public static zn2 c() {
        return instance;
    }

    /** Binds the ads service. */
    public void b(Context context) {
        if (c_4 == null) {
            c_4 = new tm2();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "0.0.0";
    }
}
