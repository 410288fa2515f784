/*
 * Handle for a runnable posted to a View, which cancel unposts through the Cancellable contract.
 * cancel reports whether the removal succeeded by writing into slot 0 of an optional array
 * supplied by the caller.
 */
package app.common;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PendingRunnable implements Cancellable {

  @NotNull
  public final View view;
  @NotNull
  public final Runnable runnable;
  /**
   * When non-null, this array needs at least one element, because cancel writes index 0.
   */
  @Nullable
  public final Boolean[] results;

  public PendingRunnable(@NotNull View view, @NotNull Runnable runnable,
      @Nullable Boolean[] results) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(runnable, "runnable");
    this.view = view;
    this.runnable = runnable;
    this.results = results;
  }

  @Nullable
  public final Boolean[] getResults() {
    return this.results;
  }

  @NotNull
  public final Runnable getRunnable() {
    return this.runnable;
  }

  @NotNull
  public final View getView() {
    return this.view;
  }

  @Override
  public void cancel() {
    boolean success = this.view.removeCallbacks(this.runnable);
    Boolean[] results = this.results;
    if (results != null) {
      results[0] = success;
    }
  }

  /**
   * Default-argument entry point: mask bit 4 replaces results with null, so cancel then reports
   * nothing.
   */
  public PendingRunnable(View view, Runnable runnable, Boolean[] results, int mask,
      DefaultConstructorMarker marker) {
    this(view, runnable, (mask & 4) != 0 ? null : results);
  }
}
