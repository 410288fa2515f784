/*
 * Listener base with a no-op attach callback, so subclasses only implement
 * onViewDetachedFromWindow.
 */
package app.common;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public abstract class ViewAttachListener implements View.OnAttachStateChangeListener {

  public void onViewAttachedToWindow(@Nullable View view) {
  }
}
