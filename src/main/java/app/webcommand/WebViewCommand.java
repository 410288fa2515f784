/*
 * Contract for the commands a web page can call. The manager finds each one by name() and calls
 * execute(), and the command answers through the CompletionHandler. All the JSON helpers end in
 * WebViewCommandDefaults.toJsonString.
 */
package app.webcommand;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import wendu.dsbridge.CompletionHandler;

public interface WebViewCommand {
    /**
     * Implementations may answer at once or later from a callback, as the download commands do.
     */
    void execute(JsBean jsBean, Context context, CompletionHandler<String> completionHandler);

    default String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    /**
     * The registry key; when two commands share a name, the first one loaded stays.
     */
    String name();

    /** The answer to the page: the call's type with this data, as JSON (same as toJsonString). */
    default String buildResponse(JsBean jsBean, Data data) {
        return WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    /**
     * Gives the same output as toJsonString and buildResponse.
     */
    default String buildResult(JsBean jsBean, Data data) {
        return WebViewCommandDefaults.toJsonString(this, jsBean, data);
    }

    /** The default bodies under the names Kotlin gives them for Java callers. */
    public static final class DefaultImpls {
        public static String toJsonString(WebViewCommand command, JsBean jsBean, Data data) {
            return WebViewCommandDefaults.toJsonString(command, jsBean, data);
        }

        public static String buildResponse(WebViewCommand command, JsBean jsBean, Data data) {
            return WebViewCommandDefaults.toJsonString(command, jsBean, data);
        }

        public static String buildResult(WebViewCommand command, JsBean jsBean, Data data) {
            return WebViewCommandDefaults.toJsonString(command, jsBean, data);
        }
    }

    public static final class WebViewCommandDefaults {
        public static String toJsonString(WebViewCommand webViewCommand, JsBean jsBean, Data data) {
            // Only the type is kept from the request, and the data is replaced. A request of type
            // "download_universal_file" gives {"type" as in the request, with the new data}. A
            // null request gives a null type.
            return new Gson().toJson(new JsBean(jsBean != null ? jsBean.getType() : null, data));
        }
    }
}
