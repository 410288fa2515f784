package com.prilanor.android.common.bean

/** The hot music rank (MaterialApi.getHotMusic). Nothing reads its fields yet. */
class MaterialMusicRes
