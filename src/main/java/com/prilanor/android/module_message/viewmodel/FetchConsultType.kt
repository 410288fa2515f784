/*
 * Fetches this chat's consult type from messageService for the logged-in user; the result may be
 * null.
 */
package com.prilanor.android.module_message.viewmodel

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

suspend fun ChatVM.fetchConsultType(info: ChatInfo): ConsultTypeData? = messageService.getConsultType(loginUserIdFactory(), info.id)
