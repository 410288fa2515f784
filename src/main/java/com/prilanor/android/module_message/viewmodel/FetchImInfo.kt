/*
 * Fetches IM info for the chat's id from messageService; the result may be null.
 */
package com.prilanor.android.module_message.viewmodel

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

suspend fun ChatVM.fetchImInfo(info: ChatInfo): ImInfoData? = messageService.getImInfo(info.id)
