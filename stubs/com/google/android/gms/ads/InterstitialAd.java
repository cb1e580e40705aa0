// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial ad. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Whether a load is under way: the answer comes at once, so never. */
    public boolean isLoading() {
        return false;
    }

    /** Loads a request: the answer, "no fill", reaches the listener. */
    public void loadAd(AdRequest request) {
        AdListener.postNoFill(() -> adListener);
    }

    /** Sets the listener. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the ad: there is none to show. */
    public void show() {
    }
}
