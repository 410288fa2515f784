package com.prilanor.android.common.bean

/** Whether a monitor can be added (MonitorApi.checkCanAdd). Nothing reads its fields yet. */
class MonitorCheckResp
