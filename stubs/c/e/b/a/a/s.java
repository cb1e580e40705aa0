// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** Video options. */
public class s {
    public final boolean startMuted;

    private s(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds video options; a is "start muted". */
    public static class a_2 {
        public boolean a;

        public s a() {
            return new s(a);
        }
    }
}
