// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

/** The status given when initialization is unavailable. */
public class co2 {
    public final zn2 manager;

    public co2(zn2 manager) {
        this.manager = manager;
    }
}
