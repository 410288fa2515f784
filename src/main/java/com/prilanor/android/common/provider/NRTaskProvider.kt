package com.prilanor.android.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A task action reached through the router by its path: it is handed the parameters of the link
 * that asked for it ([initParams]); one that acts on the new state of a task takes them as that ([onStatusUpdate]).
 */
interface NRTaskProvider : IProvider {
	fun initParams(map: HashMap<String, String>) = onStatusUpdate(map)

	fun onStatusUpdate(task: HashMap<String, String>) {}
}
