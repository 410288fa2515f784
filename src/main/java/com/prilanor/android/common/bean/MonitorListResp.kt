package com.prilanor.android.common.bean

/** The monitor list (MonitorApi.listMonitors). Nothing reads its fields yet. */
class MonitorListResp
