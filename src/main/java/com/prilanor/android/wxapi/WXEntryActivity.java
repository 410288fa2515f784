package com.prilanor.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.wx.WeiXinUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers the app's requests: a login's code goes to the waiting login screen over the bus
 * (WECHAT_LOGIN; a refusal as WECHAT_LOGIN_ERR_AUTH_DENIED), then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, WeiXinUtils.WX_APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, WeiXinUtils.WX_APP_ID, true).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).post(((SendAuth.Resp) resp).code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_ERR_AUTH_DENIED(), Boolean.class).post(true);
            }
        }
        finish();
    }
}
