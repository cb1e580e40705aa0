// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.content.Context;

/** Makes a native ad loader builder for an ad unit. */
public class ll2 {
    private final String adUnitId;

    public ll2(cl2 client, Context context, String adUnitId, lb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public xl2 b(Context context, boolean remote) {
        return new xl2(adUnitId);
    }
}
