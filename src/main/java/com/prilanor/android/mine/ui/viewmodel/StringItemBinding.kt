/*
 * Binds every String item to the qd_bottom_box layout under the footer variable, ignoring the
 * string's value; MineViewModel's mBinding routes String rows here.
 */
package com.prilanor.android.mine.ui.viewmodel

import mine.BR
import com.prilanor.android.mine.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object StringItemBinding : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: String?) {
        itemBinding.clearExtras()
            .set(BR.footer, R.layout.qd_bottom_box)
    }
}
