// Stand-in for the Douyin open SDK (not served): the authorization request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for. */
        public String scope;
        /** Echoed back in the response. */
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;
    }
}
