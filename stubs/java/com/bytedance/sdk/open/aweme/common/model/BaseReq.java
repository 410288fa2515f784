// Stand-in for the Douyin open SDK (not served): base of the requests sent to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
