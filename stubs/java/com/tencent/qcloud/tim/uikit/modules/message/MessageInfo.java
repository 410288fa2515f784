// Stand-in for the TIM UIKit library (not served): base of the message items the chat list shows;
// the app's message beans extend it.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
}
