// Stand-in for the IM SDK (imsdk-plus, not served): the internal message body behind a V2TIMMessage.
package com.tencent.imsdk.message;

public class Message {
}
