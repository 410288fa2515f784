/*
 * Supplies the dialog's starting picture list, which holds only the ADD_SYMBOL tile.
 */
package com.prilanor.android.common.dialog

internal val dataListProvider: () -> MutableList<String> = {
    mutableListOf(CattlePeopleVerifyDialog.ADD_SYMBOL)
}
