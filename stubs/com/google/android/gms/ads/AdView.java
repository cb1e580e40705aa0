// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; it stays empty. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads a request: the answer, "no fill", reaches the listener set by then. */
    public void loadAd(AdRequest request) {
        AdListener.postNoFill(() -> adListener);
    }
}
