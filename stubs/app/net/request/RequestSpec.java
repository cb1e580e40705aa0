// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** What is asked for. */
public class RequestSpec {
}
