// Stand-in for the Douyin open SDK (not served): Douyin can't answer here. authorize sends the answer
// straight to the app's <package>.douyinapi.DouYinEntryActivity (when the manifest has it): a cancel,
// or the response a test set with setNextAuthorizationResponse.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static final String EXTRA_PREFIX = "com.bytedance.sdk.open.standin.";

    private static DouYinOpenConfig config;
    private static Authorization.Response nextResponse;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) {
            return false;
        }
        config = openConfig;
        return true;
    }

    /** Null until init was called. */
    public static DouYinOpenApi create(Activity activity) {
        return config == null ? null : new Api(activity);
    }

    /** Test hook: the answer of the next authorize call (instead of a cancel). */
    public static void setNextAuthorizationResponse(Authorization.Response response) {
        nextResponse = response;
    }

    private static final class Api implements DouYinOpenApi {
        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean isAppInstalled() {
            try {
                activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            Authorization.Response response = nextResponse;
            nextResponse = null;
            if (response == null) {
                response = new Authorization.Response();
                response.errorCode = BaseResp.ERROR_CANCEL;
                response.errorMsg = "Douyin is not available";
            }
            if (response.state == null) {
                response.state = request.state;
            }
            Intent intent = new Intent().setComponent(new ComponentName(activity.getPackageName(),
                    activity.getPackageName() + ".douyinapi.DouYinEntryActivity"));
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                return false;
            }
            intent.putExtra(EXTRA_PREFIX + "errorCode", response.errorCode);
            intent.putExtra(EXTRA_PREFIX + "errorMsg", response.errorMsg);
            intent.putExtra(EXTRA_PREFIX + "authCode", response.authCode);
            intent.putExtra(EXTRA_PREFIX + "state", response.state);
            intent.putExtra(EXTRA_PREFIX + "grantedPermissions", response.grantedPermissions);
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
            if (intent == null || !intent.hasExtra(EXTRA_PREFIX + "errorCode")) {
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.errorCode = intent.getIntExtra(EXTRA_PREFIX + "errorCode", BaseResp.ERROR_CANCEL);
            response.errorMsg = intent.getStringExtra(EXTRA_PREFIX + "errorMsg");
            response.authCode = intent.getStringExtra(EXTRA_PREFIX + "authCode");
            response.state = intent.getStringExtra(EXTRA_PREFIX + "state");
            response.grantedPermissions = intent.getStringExtra(EXTRA_PREFIX + "grantedPermissions");
            if (eventHandler != null) {
                eventHandler.onResp(response);
            }
            return true;
        }
    }
}
