// Stand-in for the Douyin open SDK (not served): what the app asks of Douyin.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    boolean isAppInstalled();

    /** Sends the request; the answer comes to the app's douyinapi.DouYinEntryActivity. */
    boolean authorize(Authorization.Request request);

    /** Reads an answer from the entry activity's intent. */
    boolean handleIntent(Intent intent, IApiEventHandler eventHandler);
}
