// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** The time source. */
public interface Clock {
}
