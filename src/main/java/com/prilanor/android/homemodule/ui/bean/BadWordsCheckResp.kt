package com.prilanor.android.homemodule.ui.bean

/** The banned-word check's answer: the words found in the text (empty when it is clean). */
data class BadWordsCheckResp(val words: ArrayList<WordsItem> = ArrayList())
