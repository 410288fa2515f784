// Stand-in for the Getui one-tap phone login SDK (not served): the outcome of a call.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
