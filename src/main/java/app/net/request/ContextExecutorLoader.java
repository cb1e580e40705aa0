/*
 * Answers requests by passing a LoadTask, built from this loader and both specs, to
 * Tasks.transform with the executor; update checks look only at the response payload.
 */
package app.net.request;

import android.content.Context;

import app.common.util.Config;

import java.util.concurrent.Executor;

public final class ContextExecutorLoader implements RequestLoader<Response> {
  public final Context context;
  public final Storage store;
  public final Executor executor;
  public final Clock timer;

  /**
   * Store comes before context in the parameters, unlike the field order, so callers must match
   * this order.
   */
  public ContextExecutorLoader(
      Storage store,
      Context context,
      Executor executor, Clock timer) {
    this.context = context;
    this.store = store;
    this.executor = executor;
    this.timer = timer;
  }

  @Override
  public final Future<Response> react(
      RequestSpec requestSpec,
      ResponseSpec responseSpec) {
    return  Tasks.transform(
        Config.immediateFuture(null),
        new LoadTask(this, requestSpec, responseSpec),
        executor);
  }

  @Override
  public final boolean canUpdate(
      RequestSpec requestSpec,
      ResponseSpec responseSpec) {
    Payload payload = responseSpec.payload;
    // A null payload short-circuits the check, so data is read only when a payload exists.
    return payload != null && payload.data != null;
  }
}
