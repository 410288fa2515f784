package com.prilanor.android.homemodule.classmall.ui.activity;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Positive "兑换" button of the code 4003 dialog: exchanges balance for the coins the order lacks (the bean's data). */
public final class ExchangeListener extends Lambda implements Function2 {
   public final SubmitOrderBean bean;
   public final OrderStatusObserver observer;

   public ExchangeListener(SubmitOrderBean bean, OrderStatusObserver observer) {
      super(2);
      this.bean = bean;
      this.observer = observer;
   }

   @Override
   public Object invoke(Object dialog, Object view) {
      observer.activity.getViewModel().getInitData(bean.getData() == null ? "" : bean.getData());
      return Unit.INSTANCE;
   }
}
