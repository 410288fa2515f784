package com.prilanor.android.share.bean

/** The image part of a share: the picture ([image]: its address as the server gives it, or its bytes), or its address. */
class ImageShareData(val image: Any? = null, val imageUrl: String? = null)
