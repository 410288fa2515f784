package com.prilanor.android.ibase

/** What a screen offers its content: the floating server, share and more-task buttons. */
interface ICommonActProvider {
	fun tryAddServerbutton(isVisible: Boolean)

	fun tryAddSharebutton(isVisible: Boolean)

	fun tryAddTaskMorebutton()
}
