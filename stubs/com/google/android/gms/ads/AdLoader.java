// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import app.net.request.xl2;

/** A native ad loader built from a loader builder. */
public class AdLoader {
    private final Context context;
    private final xl2 builder;

    public AdLoader(Context context, xl2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** Loads a request: the answer, "no fill", reaches the builder's ad listener. */
    public void loadAd(AdRequest request) {
        AdListener.postNoFill(() -> builder.adListener == null ? null : builder.adListener.listener);
    }
}
