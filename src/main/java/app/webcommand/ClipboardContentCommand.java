package app.webcommand;

import android.content.Context;

import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.ClipboardHelper;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ClipboardContentCommand implements WebViewCommand {

    @Override
    public @NotNull String name() {
        return "get_clipboard_content";
    }

    @Override
    @Nullable
    public String buildResponse(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.buildResponse(this, bean, data);
    }

    @Override public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        JsonObject json = new JsonObject();
        json.addProperty("content", ClipboardHelper.INSTANCE.getContent());
        handler.complete(json.toString());
    }
}
