// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** What an answer holds so far. */
public class ResponseSpec {
    public Payload payload;
}
