package com.prilanor.android.common.bean

/** The voice prompter's reading of a script: the audio address and its length in seconds. */
data class AudioTeleprompterResp(val audioUrl: String? = null, val duration: Int = 0)
