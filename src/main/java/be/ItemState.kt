package be

import androidx.databinding.ObservableField

/** The value of an editable settings row: what the row's input shows and what the user typed into it. */
class ItemState(val text: ObservableField<String>) {
	/** Whether the row takes input. */
	var editable = true
}
