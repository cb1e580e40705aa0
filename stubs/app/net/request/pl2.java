// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import c.e.b.a.e.a.p;

/** The SDK's client registry. */
public class pl2 {
    public static final pl2 j = new pl2();

    public final cl2 b = new cl2();
    public final FlagReader f = new FlagReader();

    /** Reads a flag's value. */
    public static class FlagReader {
        public <T> T a(p<T> flag) {
            return flag.value;
        }
    }
}
