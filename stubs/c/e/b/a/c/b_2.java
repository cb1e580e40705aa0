// Stand-in for the Google Mobile Ads SDK (named here in its obfuscated form), which is not served:
// no network, every load answers "no fill", nothing is ever loaded or shown.
package c.e.b.a.c;

/** Wraps an object for the SDK's service. */
public class b_2<T> {
    public final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}
