// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

/** An answer's data. */
public class Payload {
    public Object data;
}
