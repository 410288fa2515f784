/*
 * Opens the request's target path as a URL through AppRouter.openUrl. When the parameters, their
 * data or the path are missing, it still makes the call, passing an empty string. The handler is
 * never completed, so the page gets no reply.
 */
package app.webcommand;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import com.google.auto.service.AutoService;
import router.AppRouter;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class NavigateWebPageCommand implements WebViewCommand {


    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean parameters, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, parameters, data);
    }

    @Override
    @NonNull
    public String name() {
        return "navigate_web_page";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {

        AppRouter.Companion companion = AppRouter.Companion;
        companion.openUrl(context, parameters != null && parameters.getData() != null && parameters.getData().getTargetPath() != null
                ? parameters.getData().getTargetPath() : "");
    }

}
