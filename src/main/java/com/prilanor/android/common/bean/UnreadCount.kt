package com.prilanor.android.common.bean

/** The message box unread counts (CommonService.getUnreadCount). Nothing reads its fields yet. */
class UnreadCount
