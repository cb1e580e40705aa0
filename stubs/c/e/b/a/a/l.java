// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

import android.content.Context;

/** An interstitial ad. */
public class l {
    private final Context context;
    private String adUnitId;
    private c_2 adListener;

    public l(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Whether a load is under way: the answer comes at once, so never. */
    public boolean b() {
        return false;
    }

    /** Loads a request: the answer, "no fill", reaches the listener. */
    public void c(e_2 request) {
        c_2.postNoFill(() -> adListener);
    }

    /** Sets the listener. */
    public void d(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Shows the ad: there is none to show. */
    public void g() {
    }
}
