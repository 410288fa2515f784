package com.prilanor.android.common.bean

/** The main page bottom popup config (CommonService.getBottomPopupConfig). Nothing reads its fields yet. */
class MainBottomPopupBean
