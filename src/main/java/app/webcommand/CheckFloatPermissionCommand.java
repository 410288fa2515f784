/*
 * Answers the page's "check_float_permission" call by asking FloatPermissionUtils whether the
 * floating-window permission is granted and replying once through the handler with JSON. The
 * AutoService annotation lists the class as a WebViewCommand provider, so WebViewCommandsManager's
 * ServiceLoader scan can register it under name().
 */
package app.webcommand;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import permission.FloatPermissionUtils;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class CheckFloatPermissionCommand implements WebViewCommand {

    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, CompletionHandler<String> handler) {
        // A granted permission is sent as 1 and a missing one as 0.
        sendPermissionResult(FloatPermissionUtils.checkPermission(context) ? 1 : 0, handler);
    }

    private final void sendPermissionResult(int result, CompletionHandler<String> handler) {
        Gson gson = new Gson();
        Integer resultValue = result;
        // The result is the twenty-eighth constructor argument; every other field stays empty or
        // zero.
        Data data = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null,
                null, null, 0, 0, null, null, null, null, null, 0, 0, resultValue, null, 0, 0, 0, 0, null, null, null,
                -134217729, 15, null);
        // The reply type is written out here rather than taken from the request, and matches
        // name().
        JsBean jsBean = new JsBean("check_float_permission", data);

        handler.complete(gson.toJson(jsBean));
    }

    @Override
    public String name() {
        return "check_float_permission";
    }
}
