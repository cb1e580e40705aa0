// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
    private AdRequest() {
    }

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
