// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.e.a;

/** A flag with its value. */
public class p<T> {
    public final T value;

    public p(T value) {
        this.value = value;
    }
}
