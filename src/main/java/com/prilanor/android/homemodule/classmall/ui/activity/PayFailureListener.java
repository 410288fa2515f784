/*
 * Positive-button callback of the code-4005 order dialog: if the order response carries a
 * non-empty data string, it navigates there from the confirm activity and then finishes that
 * activity.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import router.AppRouter;

public final class PayFailureListener extends Lambda implements Function2 {
   public final SubmitOrderBean bean;
   public final OrderStatusObserver observer;

   public final void onConfirmClick(@NotNull DialogFragment dialog, @NotNull View it) {
      CharSequence data = bean.getData();
      // This passes only when data is non-null and non-empty; for null or "" the click does
      // nothing.
      if (!(data != null && data.length() != 0 ? false : true)) {
         AppRouter.navigator.navigate(observer.activity, bean.getData());
         // Finishing after navigating takes the confirm screen off the back stack.
         observer.activity.finish();
      }
   }

   @Override
  public Object invoke(Object dialog, Object view) {
      this.onConfirmClick((DialogFragment) dialog, (View) view);
      return Unit.INSTANCE;
   }

   public PayFailureListener(SubmitOrderBean bean, OrderStatusObserver observer) {
      super(2);
      this.bean = bean;
      this.observer = observer;
   }
}
