// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

/** Video options. */
public class VideoOptions {
    public final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds video options. */
    public static class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
