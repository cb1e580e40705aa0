// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.a;

/** The request configuration; -1 means a value is unset. */
public class p {
    public int a = -1;
    public int b = -1;
}
