package com.prilanor.android.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

/**
 * Where Douyin answers an authorization: tells the waiting screens over the bus (DOUYIN_LOGIN when
 * authorized, DOUYIN_LOGIN_FAIL otherwise) and closes.
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouYinOpenApi api = DouYinOpenApiFactory.create(this);
        if (api == null || !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean authorized = resp != null && resp.isSuccess();
        LiveEventBus.get(authorized ? LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN() : LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN_FAIL(), Boolean.class).post(authorized);
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        onResp(null);
    }
}
