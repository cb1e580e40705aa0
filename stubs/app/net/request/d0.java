// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.content.Context;

import c.e.b.a.e.a.p;

/** The SDK's flags. */
public final class d0 {
    /** Whether initialization is available. */
    public static p<Boolean> G2 = new p<>(true);

    private d0() {
    }

    public static void a(Context context) {
    }
}
