// Stand-in for the IM SDK (imsdk-plus, not served): one conversation as the message list reads it,
// kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    boolean pinned;

    public V2TIMConversation(String conversationID, String userID, String showName, String faceUrl,
                             int unreadCount, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }
}
