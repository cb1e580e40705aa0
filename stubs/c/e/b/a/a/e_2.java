// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** An ad request. */
public class e_2 {
    private e_2() {
    }

    /** Builds a request. */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
