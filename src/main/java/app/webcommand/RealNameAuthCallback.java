/*
 * Reports the real-name authentication dialog's outcome to the web page by completing the bridge
 * handler with a Gson-serialized JsBean named real_name_authentication. RealNameAuthCommand
 * installs it with the handler it receives. Both callbacks build the same Data payload except for
 * one argument, which is 1 in addSuccess and 0 in dialog, so the page tells the outcomes apart by
 * that field.
 */
package app.webcommand;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.RealAuthenticationDialog;

import wendu.dsbridge.CompletionHandler;

public final class RealNameAuthCallback implements RealAuthenticationDialog.CallBackWithSuccess {
    public final CompletionHandler<String> handler;

    public RealNameAuthCallback(final CompletionHandler<String> handler) {
        this.handler = handler;
    }

    @Override
    public void addSuccess() {
        this.handler.complete(new Gson().toJson(new JsBean("real_name_authentication", new Data(null, null, null, null, null, 0, null, null, null, 0, 1, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -1025, 15, null))));
    }

    @Override
    public void dialog() {
        this.handler.complete(new Gson().toJson(new JsBean("real_name_authentication", new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -1025, 15, null))));
    }
}
