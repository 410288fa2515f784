package com.prilanor.android.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A task action reached through the router by its path: it is handed the parameters of the link
 * that asked for it ([initParams]), or the new state of a task ([onStatusUpdate]).
 */
interface NRTaskProvider : IProvider {
	fun initParams(map: HashMap<String, String>) {}

	fun onStatusUpdate(task: HashMap<String, String>) {}
}
