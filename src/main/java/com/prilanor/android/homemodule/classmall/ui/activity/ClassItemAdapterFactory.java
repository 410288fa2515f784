package com.prilanor.android.homemodule.classmall.ui.activity;

import org.jetbrains.annotations.NotNull;

import app.home.core.R2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\t\n\u0000\n\u0002\b\u0003*\u0001\u0001\u0010\u0000\u001a\u00020\u0001H\n¢\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"<anonymous>", "com/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1", "invoke", "()Lcom/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1;"}, k = 3, mv = {1, 4, 2})
public final class ClassItemAdapterFactory extends Lambda<ClassItemAdapter> implements Function0<ClassItemAdapter> {
   public static final ClassItemAdapterFactory instance;

   @Override
   @NotNull
  public final ClassItemAdapter invoke() {
      return new ClassItemAdapter(R2.layout.item_order_confirm_class);
   }

   public ClassItemAdapterFactory() {
      super(0);
   }

   static {
      ClassItemAdapterFactory factory = new ClassItemAdapterFactory();
      instance = factory;
   }
}
