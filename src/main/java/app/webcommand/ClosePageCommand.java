/*
 * Lets the web page close the screen that hosts it, by finishing the activity when the context is
 * a WebViewActivity.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ClosePageCommand implements WebViewCommand {

    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        // Any other context, such as an application context, makes the call do nothing, and the
        // handler is never completed.
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This is the bridge name the page calls.
        return "close_page";
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }
}
