package com.prilanor.android.share.bean

/** The image part of a share: the picture's bytes, or its address. */
class ImageShareData(val image: ByteArray? = null, val imageUrl: String? = null)
