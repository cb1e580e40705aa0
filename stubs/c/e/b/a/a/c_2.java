// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** An ad listener: callers override the callbacks they need. */
public class c_2 {
    /** Failed to load, with the error code. */
    public void u(int errorCode) {
    }

    /** Loaded. */
    public void E() {
    }

    /** Failed to load, with the error. */
    public void w(m loadAdError) {
    }

    /** Closed. */
    public void n() {
    }

    /** Answers "no fill" to the listener that the supplier gives when the main looper runs it. */
    static void postNoFill(final java.util.function.Supplier<c_2> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            c_2 current = listener.get();
            if (current != null) {
                current.u(m.ERROR_CODE_NO_FILL);
                current.w(new m(m.ERROR_CODE_NO_FILL, "No fill"));
            }
        });
    }
}
