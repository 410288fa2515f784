// Stand-in for the IM SDK (imsdk-plus, not served): one message, kept in memory: its sender and
// receiver, and its text or custom data.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final long timestamp;
    private final Message message;
    private String sender;
    private String userID;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;

    /** timestamp in seconds since the epoch. */
    public V2TIMMessage(long timestamp, Message message) {
        this.timestamp = timestamp;
        this.message = message;
    }

    V2TIMMessage(long timestamp, String sender, String userID, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this(timestamp, new Message());
        this.sender = sender;
        this.userID = userID;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public String getSender() {
        return sender;
    }

    /** The receiver of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    /** Whether the signed-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Message getMessage() {
        return message;
    }
}
