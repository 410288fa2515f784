package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.Nullable;

import com.tencent.imsdk.v2.V2TIMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0015\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\n\n\u0002\u0010\t\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\f"},
   d2 = {"Lcom/prilanor/android/module_message/bean/NiurenMessageBean;", "", "v2TIMMessage", "Lcom/tencent/imsdk/v2/V2TIMMessage;", "taskStatus", "", "(Lcom/tencent/imsdk/v2/V2TIMMessage;Ljava/lang/Integer;)V", "getTaskStatus", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getV2TIMMessage", "()Lcom/tencent/imsdk/v2/V2TIMMessage;", "module_message_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class NiurenMessageBean {
   @Nullable
   public final Integer taskStatus;
   @Nullable
   public final V2TIMMessage v2TIMMessage;

   public NiurenMessageBean(@Nullable V2TIMMessage v2TIMMessage, @Nullable Integer taskStatus) {
      this.v2TIMMessage = v2TIMMessage;
      this.taskStatus = taskStatus;
   }

   @Nullable
   public final Integer getTaskStatus() {
      return this.taskStatus;
   }

   @Nullable
   public final V2TIMMessage getV2TIMMessage() {
      return this.v2TIMMessage;
   }

   // Replaces the arguments flagged in mask with their default values.
   public NiurenMessageBean(V2TIMMessage v2TIMMessage, Integer taskStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : v2TIMMessage, (mask & 2) != 0 ? null : taskStatus);
   }

   public NiurenMessageBean() {
      this(null, null, 3, null);
   }
}
