// Stand-in for the TIM UIKit library (not served): base of the message items the chat list shows;
// the app's message beans extend it. A plain one carries a text message: its text and whether the
// signed-in user sent it.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private Object extra;
    private boolean self;

    /** The message's text. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
