package com.prilanor.android.homemodule.ui.bean

import androidx.fragment.app.Fragment
import com.prilanor.android.homemodule.HomeFragmentV2

/** The native top tabs of the home page, by the code the server gives them; [clazz] null = a web page. */
enum class TabCode(val code: String, val clazz: Class<out Fragment>?) {
    TUI_JIAN("tuijian", HomeFragmentV2::class.java),
    REN_WU("renwu", null)
}

/** A shortcut of the home page's menu. */
data class Menu(
    val icon: String? = null,
    val title: String? = null,
    val link: String? = null,
    val hotIcon: String? = null
) : java.io.Serializable

/** A task type card of the home page. */
data class HomeTaskType(
    val img: String? = null,
    val link: String? = null
) : java.io.Serializable
