// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import com.google.android.gms.ads.RequestConfiguration;

/** The request configuration as sent to the service. */
public class e_2 {
    public final int a;
    public final int b;

    public e_2(RequestConfiguration configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
