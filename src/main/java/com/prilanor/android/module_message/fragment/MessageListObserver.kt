/*
 * Applies an updated resource list to the message fragment. It stops the refresh indicator and
 * passes type-1 resources to the horizontal list view. A type-2 resource is pinned at the head of
 * the adapter's list. The view model's top-visible flag is cleared first and set again by each
 * type-2 resource, so after the loop it tells whether a pinned head should remain.
 */
package com.prilanor.android.module_message.fragment

import androidx.lifecycle.Observer
import com.prilanor.android.module_message.MessageHorizontalRvView
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageList
import com.prilanor.android.module_message.viewmodel.MessageFragmentV2VM
import message.R

class MessageListObserver<T>(
    private val mViewModel: MessageFragmentV2VM,
    private val fragment: MessageQcFragmentV2
) : Observer<MessageInfoList> {
    override fun onChanged(messageInfo: MessageInfoList) {
        fragment.stopRefresh()
        mViewModel.setTopVisibleData(false)
        val adapter = fragment.getAdapter()
        val dataList = adapter.data
        messageInfo.resources?.forEach {
            when (it.type) {
                1 -> {
                    fragment.rootView.findViewById<MessageHorizontalRvView>(R.id.messageListView)
                        ?.setData(it)
                }
                2 -> {
                    mViewModel.setTopVisibleData(true)
                    //置顶消息
                    if (dataList.size >= 1 && dataList[0] is MessageList) {
                        dataList.removeAt(0)
                    }
                    mViewModel.setTopMessageData(it)
                    dataList.add(0, it)
                    adapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
        // If this update had no type-2 resource, a leftover pinned head is dropped.
        if (!mViewModel.getTopVisibleData() && dataList.size >= 1 && dataList[0] is MessageList) {
            dataList.removeAt(0)
            adapter.notifyDataSetChanged()
        }
    }
}
