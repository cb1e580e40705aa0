// Stand-in for the Google Mobile Ads SDK, which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package com.google.android.gms.ads;

/** An ad listener: callers override the callbacks they need. */
public class AdListener {
    /** Failed to load, with the error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Loaded. */
    public void onAdLoaded() {
    }

    /** Failed to load, with the error. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Closed. */
    public void onAdClosed() {
    }

    /** Answers "no fill" to the listener that the supplier gives when the main looper runs it. */
    static void postNoFill(final java.util.function.Supplier<AdListener> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(LoadAdError.ERROR_CODE_NO_FILL);
                current.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
            }
        });
    }
}
