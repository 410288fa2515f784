package dialog

import androidx.fragment.app.FragmentManager
import com.prilanor.android.uikit.dialog.QDCommonEtDialog

/** Small dialogs asking for one value. */
object InputDialogs {
	/**
	 * Asks for a whole number, starting from [value]: confirm hands [onConfirm] the typed number
	 * (null when what was typed is not one), cancel calls [onCancel].
	 */
	@JvmStatic
	fun showInputDialog(fragmentManager: FragmentManager, value: Int?, onConfirm: (Int?) -> Unit, onCancel: () -> Unit) {
		QDCommonEtDialog()
			.setTitle("请输入")
			.setContent(value?.toString() ?: "", "请输入数字", 9)
			.setLeftBtnClickListener { _, _ -> onCancel() }
			.setRightBtnClickListener { _, _, text -> onConfirm(text?.trim()?.toIntOrNull()) }
			.show(fragmentManager, "input_dialog")
	}
}
