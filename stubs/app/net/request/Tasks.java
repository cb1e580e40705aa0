// Stand-in for the ads SDK internals that ContextExecutorLoader uses, written from its callers.
package app.net.request;

import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** Once input is done, runs task on the executor; the result is the task's response. */
    public static Future<Response> transform(Future<?> input, final LoadTask task, final Executor executor) {
        final Future<Response> result = new Future<>();
        input.value.whenComplete((ignored, failure) -> {
            if (failure != null) {
                result.value.completeExceptionally(failure);
                return;
            }
            executor.execute(() -> {
                try {
                    result.value.complete(task.call());
                } catch (RuntimeException e) {
                    result.value.completeExceptionally(e);
                }
            });
        });
        return result;
    }
}
