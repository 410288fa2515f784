package com.prilanor.android.homemodule.filter

import com.prilanor.android.homemodule.view.ZhangFenSelectCommonPanel
import json.GsonProvider

/** Turns a kept filter value into the request parameter(s) it stands for. */
interface IFilterRequestMapConvert {
    fun convert(requestMap: MutableMap<String, String>, key: String, value: String?)

    fun fillFeedBack(rst: MutableMap<String, String>, key: String, value: String?) = convert(rst, key, value)
}

/** A panel's picked ids (ZhangFenSelectCommonPanel.SelectListBean JSON) go out comma-joined; other values as they are. */
private object IdListConvert : IFilterRequestMapConvert {
    override fun convert(requestMap: MutableMap<String, String>, key: String, value: String?) {
        if (value.isNullOrEmpty()) return
        val ids = runCatching {
            GsonProvider.getGson().fromJson(value, ZhangFenSelectCommonPanel.SelectListBean::class.java)?.ids
        }.getOrNull()
        requestMap[key] = ids?.joinToString(",") ?: value
    }
}

/** The converter of the fans-growth filter's platform and type ids. */
object FansFilterConvertFactory {
    @JvmStatic
    fun create(): IFilterRequestMapConvert = IdListConvert
}

/** The converter of the hire filter's platform and type ids. */
object RequestConvertFactory {
    @JvmStatic
    fun create(): IFilterRequestMapConvert = IdListConvert
}
