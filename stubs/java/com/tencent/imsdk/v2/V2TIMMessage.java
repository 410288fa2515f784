// Stand-in for the IM SDK (imsdk-plus, not served): one message, kept in memory.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

public class V2TIMMessage {
    private final long timestamp;
    private final Message message;

    /** timestamp in seconds since the epoch. */
    public V2TIMMessage(long timestamp, Message message) {
        this.timestamp = timestamp;
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Message getMessage() {
        return message;
    }
}
