/*
 * Message-list holder that puts the task message text of an alert message into its item view; it
 * does nothing unless both the message and the item view have the expected types.
 */
package com.prilanor.android.module_message.view.holder;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.module_message.bean.NiurenAlertBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Shows the task message of a {@link NiurenAlertBean} in a plain text item view.
 */
public final class NiurenAlertViewHolder extends MessageBaseHolder {

    public NiurenAlertViewHolder(@Nullable View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(@Nullable MessageInfo msg, int position) {
        // A null message or another MessageInfo subtype fails this check, so the row keeps
        // whatever text it already showed.
        if (msg instanceof NiurenAlertBean) {
            // A null item view, or one that is not a TextView, also leaves the row unchanged
            // instead of causing a cast failure.
            TextView textView = itemView instanceof TextView ? (TextView) itemView : null;
            if (textView != null) {
                textView.setText(((NiurenAlertBean) msg).getTaskMessage());
            }
        }
    }
}
