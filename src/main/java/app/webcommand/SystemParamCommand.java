/*
 * Registers, via AutoService, a WebViewCommand for the bridge call get_system_param. It completes
 * the handler at once with the JSON from SystemParams.INSTANCE and ignores the parameters and the
 * context.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import params.SystemParams;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class SystemParamCommand implements WebViewCommand {

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        // Delegates to the interface's default implementation, so this command adds no
        // serialization of its own.
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context,
            @NotNull CompletionHandler<String> handler) {
        handler.complete(SystemParams.INSTANCE.toJson());
    }

    @Override
    @NotNull
    public String name() {
        return "get_system_param";
    }

    public SystemParamCommand() {
        super();
    }
}
