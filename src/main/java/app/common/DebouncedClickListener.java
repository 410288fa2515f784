/*
 * Click listener that passes a click to onDebouncedClick only when at least intervalMillis have
 * passed since the last accepted click. Faster clicks go to onFastClick, which does nothing by
 * default.
 */
package app.common;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public abstract class DebouncedClickListener implements View.OnClickListener {

  public final long intervalMillis;
  public long lastClickTime;

  public DebouncedClickListener(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  public abstract void onDebouncedClick(@Nullable View view);

  public void onFastClick(@Nullable View view) {
  }

  @Override
  public void onClick(@Nullable View view) {
    // With lastClickTime still 0, the first click passes, and abs keeps a backward clock jump from
    // blocking clicks.
    boolean interval = Math.abs(System.currentTimeMillis() - this.lastClickTime) >= this.intervalMillis;
    if (interval) {
      onDebouncedClick(view);
      // The time is stamped after the handler returns, so a slow handler pushes the window further
      // out.
      this.lastClickTime = System.currentTimeMillis();
    } else {
      onFastClick(view);
    }
  }
}
