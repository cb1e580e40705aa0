// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

/** The request configuration; -1 means a value is unset. */
public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
