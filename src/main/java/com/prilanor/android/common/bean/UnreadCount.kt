package com.prilanor.android.common.bean

/** The message box unread counts (CommonService.getUnreadCount). */
class UnreadCount(val totalCount: Int = 0)
