package com.prilanor.android.homemodule.ui.bean

/** One banned word found in the checked text: the word, its pinyin (used to replace it) and its category (1-4). */
data class WordsItem(val words: String = "", val pinyin: String = "", val type: Int = 0)
