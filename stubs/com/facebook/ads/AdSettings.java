// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** Nothing to mark: this stand-in serves no ads, test or real. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
