package app.webcommand;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import wendu.dsbridge.CompletionHandler;

public interface WebViewCommand {
    void execute(JsBean jsBean, Context context, CompletionHandler<String> completionHandler);

    default String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    String name();

    public static final class WebViewCommandDefaults {
        public static String toJsonString(WebViewCommand webViewCommand, JsBean jsBean, Data data) {
            return new Gson().toJson(new JsBean(jsBean != null ? jsBean.getType() : null, data));
        }
    }
}
