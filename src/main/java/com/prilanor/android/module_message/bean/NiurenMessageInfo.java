package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.Nullable;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
   d2 = {"Lcom/prilanor/android/module_message/bean/NiurenMessageInfo;", "Lcom/tencent/qcloud/tim/uikit/modules/message/MessageInfo;", "niurenCardBean", "Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "(Lcom/prilanor/android/module_message/bean/NiurenCardBean;)V", "getNiurenCardBean", "()Lcom/prilanor/android/module_message/bean/NiurenCardBean;", "module_message_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class NiurenMessageInfo extends MessageInfo {
   @Nullable
   public final NiurenCardBean niurenCardBean;

   public NiurenMessageInfo(@Nullable NiurenCardBean niurenCardBean) {
      this.niurenCardBean = niurenCardBean;
   }

   @Nullable
   public final NiurenCardBean getNiurenCardBean() {
      return this.niurenCardBean;
   }
}
