package app.home.widget

import android.widget.CheckBox

/** A check box and the value it stands for. */
class CheckBoxItem(val checkBox: CheckBox?, val value: Int)

/** Check boxes heard together: any box changing reports itself and whether it is checked. */
class CheckBoxGroup {
    private var items: List<CheckBoxItem> = emptyList()
    private var listener: ((CheckBoxItem, Boolean) -> Unit)? = null

    fun setItems(items: List<CheckBoxItem>) {
        this.items = items
        items.forEach { item ->
            item.checkBox?.setOnCheckedChangeListener { _, checked -> listener?.invoke(item, checked) }
        }
    }

    fun getItems(): List<CheckBoxItem> = items

    fun setOnCheckedChangeListener(listener: ((CheckBoxItem, Boolean) -> Unit)?) {
        this.listener = listener
    }

    /** The values of the boxes checked now. */
    fun getCheckedValues(): List<Int> = items.filter { it.checkBox?.isChecked == true }.map { it.value }
}
