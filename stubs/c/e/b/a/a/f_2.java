// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** A banner size in dp. */
public class f_2 {
    public static final f_2 f = new f_2(320, 50);
    public static final f_2 l = new f_2(320, 100);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
