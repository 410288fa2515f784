package com.prilanor.android.common.bean

/** The monitor data of a search (MonitorApi.getMonitorData). Nothing reads its fields yet. */
class DataMonitorResp
