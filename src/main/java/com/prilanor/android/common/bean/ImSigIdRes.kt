package com.prilanor.android.common.bean

/** The IM user signature answer (CommonService.getImSignId). Nothing reads its fields yet. */
class ImSigIdRes
