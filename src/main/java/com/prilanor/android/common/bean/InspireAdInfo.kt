package com.prilanor.android.common.bean

/** The advertise of a channel (CommonService.getAdvertiseBean). Nothing reads its fields yet. */
class InspireAdInfo
