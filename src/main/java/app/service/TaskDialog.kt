package app.service

import android.app.AlertDialog
import util.Foreground

/** Asks the user to confirm a task step; [onConfirm] runs when they agree. */
interface TaskDialog {
	fun show(type: Int = 0, onConfirm: () -> Unit)
}

/** Hands out the task confirmation dialog; [Default] shows it over the activity in front. */
interface TaskDialogProvider {
	fun getDialog(): TaskDialog?

	companion object Default : TaskDialogProvider {
		override fun getDialog(): TaskDialog? = ConfirmTaskDialog
	}
}

/** The confirmation over the activity in front; nothing shows when there is none. */
private object ConfirmTaskDialog : TaskDialog {
	override fun show(type: Int, onConfirm: () -> Unit) {
		val activity = Foreground.get().currentActivity ?: return
		AlertDialog.Builder(activity)
			.setMessage("确定提交吗？")
			.setNegativeButton("取消", null)
			.setPositiveButton("确定") { _, _ -> onConfirm() }
			.show()
	}
}
