// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; it stays empty. */
public class h extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private c_2 adListener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads a request: the answer, "no fill", reaches the listener set by then. */
    public void a(e_2 request) {
        c_2.postNoFill(() -> adListener);
    }
}
