// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Carries the "native ad loaded" callback to the service. */
public class l5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener callback;

    public l5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener callback) {
        this.callback = callback;
    }
}
