// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.b.l;

import android.util.Log;

/** The SDK's log. */
public final class d_2 {
    private static final String TAG = "Ads";

    private d_2() {
    }

    public static void V1(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void Z1(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void k2(String message) {
        Log.i(TAG, message);
    }
}
