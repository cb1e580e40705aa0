// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

/** The client that builds ad loaders. */
public class cl2 {
}
