/*
 * Message-list holder that passes a task message, its row position and the holder's adapter to a
 * custom item view, which then binds itself. Any other message type or item view is skipped
 * without error.
 */
package com.prilanor.android.module_message.view.holder;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.module_message.bean.NiurenMessageInfo;
import com.prilanor.android.module_message.view.NiuRenMessageItemView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Binds a {@link NiurenMessageInfo} to a {@link NiuRenMessageItemView}.
 */
public final class NiurenTaskViewHolder extends MessageBaseHolder {

    public NiurenTaskViewHolder(@Nullable View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(@Nullable MessageInfo msg, int position) {
        if (msg instanceof NiurenMessageInfo) {
            // The item view is cast only when it really is the custom view, so a holder built with
            // any other view silently skips binding.
            NiuRenMessageItemView niuRenMessageItemView = itemView instanceof NiuRenMessageItemView ? (NiuRenMessageItemView) itemView : null;
            if (niuRenMessageItemView != null) {
                // mAdapter is the field inherited from MessageBaseHolder. It is passed along with
                // position so the item view can reach the list adapter for this row.
                niuRenMessageItemView.bindMessage((NiurenMessageInfo) msg, position, mAdapter);
            }
        }
    }
}
