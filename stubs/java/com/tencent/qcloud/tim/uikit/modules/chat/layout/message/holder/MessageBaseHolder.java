// Stand-in for the TIM UIKit library (not served): base view holder of a chat message item.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** The adapter of the message list this holder belongs to. */
    public RecyclerView.Adapter mAdapter;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutViews(MessageInfo msg, int position);
}
