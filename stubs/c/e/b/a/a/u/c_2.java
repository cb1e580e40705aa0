// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a.u;

import c.e.b.a.a.s;

/** Native ad options. */
public class c_2 {
    public final s videoOptions;

    private c_2(s videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builds native ad options; e is the video options. */
    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
