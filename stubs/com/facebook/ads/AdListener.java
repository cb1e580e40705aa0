// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

/** The callbacks that every ad's listener shares. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
