package com.prilanor.android.common.bean

/** The IM user signature answer (CommonService.getImSignId). */
class ImSigIdRes(val userId: String? = null, val userSig: String? = null)
