/*
 * Handles the web command open_douyin_auth by starting Douyin authorization from the calling
 * activity and then registering two LiveEventBus observers, one for the login event and one for
 * the login-failure event. Both observers are bound to that activity's lifecycle and reply through
 * the same completion handler. The context must be an AppCompatActivity, or the casts throw
 * ClassCastException.
 */
package app.webcommand;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import app.douyin.DouYinUtils;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class DouyinAuthCommand implements WebViewCommand {
    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        DouYinUtils.INSTANCE.douYinAuthorize((Activity) context, 0);
        // Both observers get the original parameters, so whichever reply comes back carries the
        // request's type.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), Boolean.TYPE).observe((AppCompatActivity) context, new LoginSuccessObserver<>(handler, parameters));
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN_FAIL(), Boolean.TYPE).observe((AppCompatActivity) context, new LoginFailObserver<>(handler, parameters));
    }

    @Override
    public String name() {
        return "open_douyin_auth";
    }
}
