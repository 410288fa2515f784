package be

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Binding adapters of editable settings rows. */
object ItemBindingAdapters {
	/**
	 * Binds [edit] to [state]: what is typed goes into the state's text (once per input), and the input
	 * takes text only while the state is [editable] and [enabled].
	 */
	@JvmStatic
	fun setItemSwitch(edit: EditText, state: ItemState?, enabled: Boolean) {
		state ?: return
		edit.isEnabled = enabled && state.editable
		val previous = edit.getTag(TAG)
		if (previous === state) return
		edit.setTag(TAG, state)
		if (previous != null) return
		edit.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				val current = edit.getTag(TAG) as? ItemState ?: return
				val typed = s?.toString() ?: ""
				if (typed != current.text.get()) current.text.set(typed)
			}
		})
	}

	private val TAG = res.R.id.item_state_tag
}
