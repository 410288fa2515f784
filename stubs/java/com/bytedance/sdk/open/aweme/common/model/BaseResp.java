// Stand-in for the Douyin open SDK (not served): base of Douyin's answers.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public static final int OK = 0;
    public static final int ERROR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == OK;
    }

    public boolean isCancel() {
        return errorCode == ERROR_CANCEL;
    }
}
