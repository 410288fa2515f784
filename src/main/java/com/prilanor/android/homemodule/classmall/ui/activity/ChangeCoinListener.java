package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Positive "确定" button of the code 1002 dialog: the user confirms paying with coins, so the order is submitted confirmed. */
public final class ChangeCoinListener extends Lambda implements Function2 {
   public final OrderStatusObserver observer;

   public ChangeCoinListener(OrderStatusObserver observer) {
      super(2);
      this.observer = observer;
   }

   @Override
   public Object invoke(Object dialog, Object view) {
      OrderConfirmActivity activity = observer.activity;
      activity.getViewModel().submit(activity.getViewModel().getPreOrderNo(), 1);
      return Unit.INSTANCE;
   }
}
