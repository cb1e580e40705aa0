// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.content.Context;

/** The SDK's process-wide setup, run once. */
public class fb {
    public static fb b;
    public boolean started;

    public void a(Context context, String applicationId) {
        started = true;
    }
}
