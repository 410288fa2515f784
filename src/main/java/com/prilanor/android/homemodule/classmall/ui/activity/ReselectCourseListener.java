/*
 * Positive-button callback of the code-4004 order dialog: it asks the confirm activity's view
 * model to reselect the class it currently holds, then dismisses the dialog.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReselectCourseListener extends Lambda implements Function2 {
   public final OrderStatusObserver observer;

   public final void onReselectClick(@NotNull DialogFragment dialog, @NotNull View view) {
      // The class id comes from the same view model, so the request reuses the current selection.
      observer.activity.getViewModel().reselectClass(observer.activity.getViewModel().getClassId());
      dialog.dismiss();
   }

   @Override
  public Object invoke(Object dialog, Object view) {
      this.onReselectClick((DialogFragment) dialog, (View) view);
      return Unit.INSTANCE;
   }

   public ReselectCourseListener(OrderStatusObserver observer) {
      super(2);
      this.observer = observer;
   }
}
