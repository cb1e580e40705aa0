// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** The answer to a request. */
public class Response {
    public final RequestSpec requestSpec;
    public final Payload payload;

    public Response(RequestSpec requestSpec, Payload payload) {
        this.requestSpec = requestSpec;
        this.payload = payload;
    }
}
