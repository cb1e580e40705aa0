// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import c.e.b.a.a.u.j;

/** Carries the "native ad loaded" callback to the service. */
public class l5 {
    public final j.a_2 callback;

    public l5(j.a_2 callback) {
        this.callback = callback;
    }
}
