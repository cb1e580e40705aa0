// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

import android.content.Context;

import app.net.request.xl2;

/** A native ad loader built from a loader builder. */
public class d_2 {
    private final Context context;
    private final xl2 builder;

    public d_2(Context context, xl2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** Loads a request: the answer, "no fill", reaches the builder's ad listener. */
    public void a(e_2 request) {
        c_2.postNoFill(() -> builder.adListener == null ? null : builder.adListener.listener);
    }
}
