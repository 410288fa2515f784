/*
 * Fetches the chat id's virtual phone data from messageService; the result may be null.
 */
package com.prilanor.android.module_message.viewmodel

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

suspend fun ChatVM.fetchVirtualPhone(info: ChatInfo): VirtualPhoneData? = messageService.getVirtualPhone(info.id)
