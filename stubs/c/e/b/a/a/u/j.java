// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a.u;

/** A loaded native ad. */
public abstract class j {
    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j ad);
    }
}
