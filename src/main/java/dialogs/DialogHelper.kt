package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog
import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback
import android.view.View

/** The dialogs of the submission task form, shown on a fragment manager. */
object DialogHelper {
	/**
	 * A dialog built by [build] each time it is (re)created; after a process restart its callbacks
	 * are gone, so it closes itself.
	 */
	class FormDialog : DialogFragment() {
		var build: ((FormDialog) -> AlertDialog.Builder)? = null
		var onDismissed: (() -> Unit)? = null

		override fun onDismiss(dialog: DialogInterface) {
			super.onDismiss(dialog)
			onDismissed?.invoke()
		}

		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			val builder = build
			if (builder == null) {
				dismissAllowingStateLoss()
				return AlertDialog.Builder(requireContext()).create()
			}
			return builder(this).create()
		}
	}

	private fun FragmentManager.showForm(tag: String, build: (FormDialog) -> AlertDialog.Builder) {
		FormDialog().also { it.build = build }.show(this, tag)
	}

	/**
	 * Confirms publishing: the notice, the message and one line per price tier (wanted
	 * likes/plays, price, works). [positive] publishes, then [onPositiveCallback]; [negative] or
	 * closing otherwise calls [bodyClick].
	 */
	fun FragmentManager.showTaskDialog(
		askType: Int,
		importantNotice: String,
		message: String?,
		tiers: Array<Triple<Long, Long, Long>>,
		negative: () -> Unit,
		positive: () -> Unit,
		bodyClick: () -> Unit,
		onPositiveCallback: () -> Unit
	) {
		val ask = if (askType == 1) "点赞" else "播放"
		val lines = tiers.joinToString("\n") { (count, price, total) -> "${ask}≥$count：${price}轻币 × ${total}条" }
		showForm("task_dialog") { dialog ->
			AlertDialog.Builder(dialog.requireContext())
				.setTitle(importantNotice)
				.setMessage(listOfNotNull(message, lines).joinToString("\n"))
				.setNegativeButton("取消") { _, _ -> negative() }
				.setPositiveButton("确认发布") { _, _ ->
					positive()
					onPositiveCallback()
				}
				.also { dialog.onDismissed = bodyClick }
		}
	}

	/** Asks for the contact phone and its SMS code; [bind] gets both and the dialog. */
	fun FragmentManager.showPhoneDialog(bind: (String, String, DialogFragment) -> Unit, cancel: () -> Unit) {
		showForm("phone_dialog") { dialog ->
			val context = dialog.requireContext()
			val phone = EditText(context).apply { hint = "请输入手机号"; inputType = InputType.TYPE_CLASS_PHONE }
			val code = EditText(context).apply { hint = "请输入验证码"; inputType = InputType.TYPE_CLASS_NUMBER }
			val form = LinearLayout(context).apply {
				orientation = LinearLayout.VERTICAL
				addView(phone)
				addView(code)
			}
			AlertDialog.Builder(context)
				.setTitle("联系方式")
				.setView(form)
				.setNegativeButton("取消") { _, _ -> cancel() }
				.setPositiveButton("确定") { _, _ -> bind(phone.text.toString().trim(), code.text.toString().trim(), dialog) }
		}
	}

	private fun FragmentManager.showNumberInput(tag: String, title: String, last: Int?, done: (Int) -> Unit) {
		showForm(tag) { dialog ->
			val input = EditText(dialog.requireContext()).apply {
				inputType = InputType.TYPE_CLASS_NUMBER
				last?.let { setText(it.toString()) }
			}
			AlertDialog.Builder(dialog.requireContext())
				.setTitle(title)
				.setView(input)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定") { _, _ -> input.text.toString().toIntOrNull()?.let(done) }
		}
	}

	/** Asks for the least video length in seconds, prefilled with [last]. */
	fun FragmentManager.showDurationInputDialog(last: Int?, done: (Int) -> Unit) =
		showNumberInput("duration_dialog", "视频时长要求（秒）", last, done)

	/** Asks for the least number of fans, prefilled with [last]. */
	fun FragmentManager.showFansInputDialog(last: Int?, done: (Int) -> Unit) =
		showNumberInput("fans_dialog", "粉丝数要求", last, done)

	/** Asks for the least number of works, prefilled with [last]. */
	fun FragmentManager.showWorkInputDialog(last: Int?, done: (Int) -> Unit) =
		showNumberInput("work_dialog", "作品数要求", last, done)

	/** The submission task agreement: [agree] or [cancel]. */
	fun FragmentManager.showAgreement(cancel: () -> Unit, agree: () -> Unit) {
		val dialog = ContributionAgreementDialog.newInstance(ContributionAgreementDialog.CONTRIBUTE_RULE_KEY)
		dialog.homeDialogClickCallback = object : HomeDialogClickCallback {
			override fun onAgreeClicked(view: View?) = agree()

			override fun onDisAgreeClicked(view: View?) = cancel()
		}
		dialog.show(this, "agreement_dialog")
	}
}
