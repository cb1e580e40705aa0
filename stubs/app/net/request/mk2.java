// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import c.e.b.a.a.c_2;

/** Carries an ad listener to the service. */
public class mk2 {
    public final c_2 listener;

    public mk2(c_2 listener) {
        this.listener = listener;
    }
}
