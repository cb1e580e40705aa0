// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** Answers a request with a future response. */
public interface RequestLoader<T> {
    Future<T> react(RequestSpec requestSpec, ResponseSpec responseSpec);

    boolean canUpdate(RequestSpec requestSpec, ResponseSpec responseSpec);
}
