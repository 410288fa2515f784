package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"},
   d2 = {"Lcom/prilanor/android/module_message/bean/NiuRenMessage;", "", "taskMessage", "Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "code", "", "(Lcom/prilanor/android/module_message/bean/NiurenCardBean;Ljava/lang/String;)V", "getCode", "()Ljava/lang/String;", "getTaskMessage", "()Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "module_message_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class NiuRenMessage {
   @Nullable
   public final String code;
   @Nullable
   public final NiurenCardBean taskMessage;

   public NiuRenMessage(@Nullable NiurenCardBean taskMessage, @Nullable String code) {
      this.taskMessage = taskMessage;
      this.code = code;
   }

   @Nullable
   public final String getCode() {
      return this.code;
   }

   @Nullable
   public final NiurenCardBean getTaskMessage() {
      return this.taskMessage;
   }

   // Replaces the arguments flagged in mask with their default values.
   public NiuRenMessage(NiurenCardBean taskMessage, String code, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : taskMessage, (mask & 2) != 0 ? null : code);
   }

   public NiuRenMessage() {
      this(null, null, 3, null);
   }
}
