/*
 * Replies to the web page when the Douyin login event fires. The reply is a Gson-serialized JsBean
 * holding the request's type, or null if no request bean was given, plus a Data built from a fixed
 * argument list.
 */
package app.webcommand;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

public final class LoginSuccessObserver<T> implements Observer<Boolean> {
    public final wendu.dsbridge.CompletionHandler handler;

    public final JsBean bean;

    public LoginSuccessObserver(wendu.dsbridge.CompletionHandler handler, JsBean bean) {
        this.handler = handler;
        this.bean = bean;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The observed Boolean is ignored; this Data differs from LoginFailObserver's only in the
        // eleventh argument, which is 1 here and 0 there.
        this.handler.complete(new Gson().toJson(new JsBean(this.bean != null ? this.bean.getType() : null, new Data(null, null, null, null, null, 0, null, null, null, 0, 1, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -1025, 15, null))));
    }
}
