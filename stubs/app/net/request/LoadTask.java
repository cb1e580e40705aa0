// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** Loads the response for one request: the payload the response spec carries. */
public class LoadTask {
    public final ContextExecutorLoader loader;
    public final RequestSpec requestSpec;
    public final ResponseSpec responseSpec;

    public LoadTask(ContextExecutorLoader loader, RequestSpec requestSpec, ResponseSpec responseSpec) {
        this.loader = loader;
        this.requestSpec = requestSpec;
        this.responseSpec = responseSpec;
    }

    public Response call() {
        return new Response(requestSpec, responseSpec.payload);
    }
}
