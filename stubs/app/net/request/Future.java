// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/** A value that comes later. */
public class Future<T> {
    final CompletableFuture<T> value = new CompletableFuture<>();

    public void complete(T result) {
        value.complete(result);
    }

    /** Waits for the value. */
    public T get() throws InterruptedException, ExecutionException {
        return value.get();
    }
}
