package com.prilanor.android.common.bean

/** The topic rank (MaterialApi.getTopics). Nothing reads its fields yet. */
class MaterialTopicRes
