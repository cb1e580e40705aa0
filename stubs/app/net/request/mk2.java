// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import com.google.android.gms.ads.AdListener;

/** Carries an ad listener to the service. */
public class mk2 {
    public final AdListener listener;

    public mk2(AdListener listener) {
        this.listener = listener;
    }
}
