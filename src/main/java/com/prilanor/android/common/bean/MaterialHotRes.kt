package com.prilanor.android.common.bean

/** The hot word rank (MaterialApi.getHotWords). Nothing reads its fields yet. */
class MaterialHotRes
