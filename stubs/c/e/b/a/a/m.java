// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** A load error. */
public class m {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public m(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
