// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.common.util;

import app.net.request.Future;

public final class Config {
    private Config() {
    }

    /** A future that is already done with this value. */
    public static <T> Future<T> immediateFuture(T value) {
        Future<T> future = new Future<>();
        future.complete(value);
        return future;
    }
}
