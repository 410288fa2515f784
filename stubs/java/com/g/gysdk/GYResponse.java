// Stand-in for the Getui one-tap phone login SDK (not served): the answer of a call.
package com.g.gysdk;

public class GYResponse {
    private final int code;
    private final String msg;

    public GYResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
