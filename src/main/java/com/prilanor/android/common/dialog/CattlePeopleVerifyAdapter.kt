/*
 * Binds each entry of the dialog's picture list to a grid cell: the ADD_SYMBOL entry shows the add
 * icon without a close button, and any other entry is loaded as an image path through Glide, with
 * its close button shown.
 */
package com.prilanor.android.common.dialog

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.R

internal class CattlePeopleVerifyAdapter(layoutResId: Int, data: MutableList<String>, private val dialog: CattlePeopleVerifyDialog) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        if (item == CattlePeopleVerifyDialog.ADD_SYMBOL) {
            holder.setGone(R.id.ivClose, true)
            ivImage.setImageResource(R.mipmap.cattle_people_verify_add)
        } else {
            holder.setGone(R.id.ivClose, false)
            Glide.with(dialog)
                    .load(item)
                    .into(ivImage)
        }
    }
}
