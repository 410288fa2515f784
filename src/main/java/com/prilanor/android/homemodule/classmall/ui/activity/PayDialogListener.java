package com.prilanor.android.homemodule.classmall.ui.activity;

import com.prilanor.android.common.provider.PayDialogProvider;
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import toast.ToastManager;

/**
 * Positive "充值" button of the code 4002 dialog: recharges the amount of money the order lacks
 * (the bean's data, as the exchange of code 4003 reads it), then submits the order again; a failed
 * or left payment only says so.
 */
public final class PayDialogListener extends Lambda implements Function2 {
   public final SubmitOrderBean bean;
   public final OrderStatusObserver observer;

   public PayDialogListener(SubmitOrderBean bean, OrderStatusObserver observer) {
      super(2);
      this.bean = bean;
      this.observer = observer;
   }

   @Override
   public Object invoke(Object dialog, Object view) {
      OrderConfirmActivity activity = observer.activity;
      new PayDialogProvider().showPayDialog(null, bean.getData(), () -> {
         activity.getViewModel().submit(activity.getViewModel().getPreOrderNo(), 0);
         return Unit.INSTANCE;
      }, code -> {
         ToastManager.Companion.showToast(code == 6001 ? "您已经取消充值" : "充值失败");
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
