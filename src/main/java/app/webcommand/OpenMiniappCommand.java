/*
 * Opens a mini app at the path given in the request's data, through AppRouter.openMiniApp. The
 * context and handler are unused, so no reply is sent.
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
public final class OpenMiniappCommand implements WebViewCommand {

    @Override
    @Nullable
    public String toJsonString(JsBean parameters, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, parameters, data);
    }

    @Override
    @NonNull
    public String name() {
        return "open_miniapp";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {
        // Missing parameters, data or path end the call without opening anything, unlike the
        // web-page command, which falls back to an empty string.
        if (parameters == null) {
            return;
        }
        Data data = parameters.getData();
        if (data == null) {
            return;
        }
        String path = data.getPath();
        if (path == null) {
            return;
        }
        AppRouter.Companion.openMiniApp(path);
    }

}
