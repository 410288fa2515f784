package com.prilanor.android.common.bean

/** The message box info (CommonService.getMessageInfo). Nothing reads its fields yet. */
class MessageInfoCountBean
