// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Carries native ad options to the service. */
public class q2 {
    public final NativeAdOptions options;

    public q2(NativeAdOptions options) {
        this.options = options;
    }
}
