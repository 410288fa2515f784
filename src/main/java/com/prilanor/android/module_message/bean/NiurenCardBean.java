package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\u00002\u00020\u0001BY\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\fR\u0013\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\n\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0015\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\n\n\u0002\u0010\u0013\u001a\u0004\b\u0011\u0010\u0012R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u000eR\u0013\u0010\t\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0010R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0010R\u0015\u0010\u000b\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\n\n\u0002\u0010\u0013\u001a\u0004\b\u0017\u0010\u0012\u00a8\u0006\u0018"},
   d2 = {"Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "", "taskId", "", "code", "", "publisherCardInfo", "Lcom/prilanor/android/module_message/bean/NiurenCardItemBean;", "applierCardInfo", "publisherId", "applierId", "taskStatus", "(Ljava/lang/String;Ljava/lang/Integer;Lcom/prilanor/android/module_message/bean/NiurenCardItemBean;Lcom/prilanor/android/module_message/bean/NiurenCardItemBean;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V", "getApplierCardInfo", "()Lcom/prilanor/android/module_message/bean/NiurenCardItemBean;", "getApplierId", "()Ljava/lang/String;", "getCode", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getPublisherCardInfo", "getPublisherId", "getTaskId", "getTaskStatus", "module_message_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class NiurenCardBean {
   @Nullable
   public final NiurenCardItemBean applierCardInfo;
   @Nullable
   public final String applierId;
   @Nullable
   public final Integer code;
   @Nullable
   public final NiurenCardItemBean publisherCardInfo;
   @Nullable
   public final String publisherId;
   @Nullable
   public final String taskId;
   @Nullable
   public final Integer taskStatus;

   public NiurenCardBean(@Nullable String taskId, @Nullable Integer code, @Nullable NiurenCardItemBean publisherCardInfo, @Nullable NiurenCardItemBean applierCardInfo, @Nullable String publisherId, @Nullable String applierId, @Nullable Integer taskStatus) {
      this.taskId = taskId;
      this.code = code;
      this.publisherCardInfo = publisherCardInfo;
      this.applierCardInfo = applierCardInfo;
      this.publisherId = publisherId;
      this.applierId = applierId;
      this.taskStatus = taskStatus;
   }

   @Nullable
   public final NiurenCardItemBean getApplierCardInfo() {
      return this.applierCardInfo;
   }

   @Nullable
   public final String getApplierId() {
      return this.applierId;
   }

   @Nullable
   public final Integer getCode() {
      return this.code;
   }

   @Nullable
   public final NiurenCardItemBean getPublisherCardInfo() {
      return this.publisherCardInfo;
   }

   @Nullable
   public final String getPublisherId() {
      return this.publisherId;
   }

   @Nullable
   public final String getTaskId() {
      return this.taskId;
   }

   @Nullable
   public final Integer getTaskStatus() {
      return this.taskStatus;
   }

   // Replaces the arguments flagged in mask with their default values.
   public NiurenCardBean(String taskId, Integer code, NiurenCardItemBean publisherCardInfo, NiurenCardItemBean applierCardInfo, String publisherId, String applierId, Integer taskStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : taskId, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : publisherCardInfo,
              (mask & 8) != 0 ? null : applierCardInfo, (mask & 0x10) != 0 ? null : publisherId, (mask & 0x20) != 0 ? null : applierId,
              (mask & 0x40) != 0 ? null : taskStatus);
   }

   public NiurenCardBean() {
      this(null, null, null, null, null, null, null, 127, null);
   }
}
