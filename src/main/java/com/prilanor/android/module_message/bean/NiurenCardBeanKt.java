package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import account.UserManager;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u00a8\u0006\u0003"},
   d2 = {"getNiurenCardItemBean", "Lcom/prilanor/android/module_message/bean/NiurenCardItemBean;", "Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "module_message_release"},
   k = 2,
   mv = {1, 4, 2}
)
public final class NiurenCardBeanKt {
   // Picks the card of the current user: the publisher's if the current user published the task, else the applier's.
   @Nullable
   public static final NiurenCardItemBean getNiurenCardItemBean(@Nullable NiurenCardBean bean) {
      NiurenCardItemBean itemBean;
      if (Intrinsics.areEqual(bean != null ? (Object)bean.getPublisherId() : null, (Object)UserManager.INSTANCE.getUserId())) {
         itemBean = bean.getPublisherCardInfo();
      } else if (bean != null) {
         itemBean = bean.getApplierCardInfo();
      } else {
         itemBean = null;
      }

      return itemBean;
   }
}
