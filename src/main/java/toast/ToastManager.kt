package toast

import android.view.Gravity
import android.widget.Toast
import com.prilanor.android.ibase.IBaseApp

/** Shows short Android toasts; empty messages are skipped. */
class ToastManager {
	companion object {
		@JvmField
		val INSTANCE = this

		@JvmField
		val instance = this

		@JvmField
		val ToastManagerInstance = this

		@JvmStatic
		@JvmOverloads
		fun show(msg: CharSequence?, gravity: Int = Gravity.BOTTOM) {
			if (msg.isNullOrEmpty()) return
			val toast = Toast.makeText(IBaseApp.getInstance(), msg, Toast.LENGTH_SHORT)
			if (gravity != Gravity.BOTTOM) toast.setGravity(gravity, 0, 0)
			toast.show()
		}

		@JvmStatic
		@JvmOverloads
		fun showToast(msg: CharSequence?, gravity: Int = Gravity.BOTTOM) = show(msg, gravity)

		@JvmStatic
		fun shortToast(msg: CharSequence?) = show(msg)

		@JvmStatic
		fun showShort(msg: CharSequence?) = show(msg)

		@JvmStatic
		fun showSuccess(msg: CharSequence?) = show(msg)

		@JvmStatic
		fun showSuccessToast(msg: CharSequence?) = show(msg)
	}
}
