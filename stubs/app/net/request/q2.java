// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import c.e.b.a.a.u.c_2;

/** Carries native ad options to the service. */
public class q2 {
    public final c_2 options;

    public q2(c_2 options) {
        this.options = options;
    }
}
