package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u0016\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\n\u0010\u0004\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\u0007\u001a\u00020\u0005*\u00020\u0006\u001a\n\u0010\b\u001a\u00020\u0005*\u00020\u0006\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
   d2 = {"IN_THE_COMPLAINT", "", "NONE_CONSULT", "UNDER_CONSULT", "isInTheComplaint", "", "Lcom/prilanor/android/module_message/bean/ConsultTypeResBean;", "isNoneConsult", "isUnderConsult", "module_message_release"},
   k = 2,
   mv = {1, 4, 2}
)
public final class ConsultTypeResBeanKt {
   public static final int IN_THE_COMPLAINT = 2;
   public static final int NONE_CONSULT = 0;
   public static final int UNDER_CONSULT = 1;

   public static final boolean isInTheComplaint(@NotNull ConsultTypeResBean bean) {
      Intrinsics.checkNotNullParameter(bean, "$this$isInTheComplaint");
      return bean.getType() == IN_THE_COMPLAINT;
   }

   public static final boolean isNoneConsult(@NotNull ConsultTypeResBean bean) {
      Intrinsics.checkNotNullParameter(bean, "$this$isNoneConsult");
      return bean.getType() == NONE_CONSULT;
   }

   public static final boolean isUnderConsult(@NotNull ConsultTypeResBean bean) {
      Intrinsics.checkNotNullParameter(bean, "$this$isUnderConsult");
      return bean.getType() == UNDER_CONSULT;
   }
}
