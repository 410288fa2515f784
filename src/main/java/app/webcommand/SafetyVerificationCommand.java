/*
 * Opens a safety-verification dialog when the page sends request data that carries an id. The id
 * and the bridge handler are both passed to the dialog, which is shown under the tag
 * safety_verification.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.SafetyVerificationDialog;

/**
 * 安全认证
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class SafetyVerificationCommand implements WebViewCommand {
    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    /**
     * 唤起安全认证弹窗
     * @param parameters 参数
     * @param context context
     * @param handler handler
     */
    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        // A missing parameters, data or id skips the dialog silently. An empty but non-null id
        // still opens it.
        if (parameters != null) {
            Data data = parameters.getData();
            if (data != null) {
                String id = data.getId();
                if (id != null) {
                    // The handler is not completed here; it is handed to the dialog.
                    SafetyVerificationDialog dialog = SafetyVerificationDialog.Companion.newInstance(id, handler);
                    dialog.show(context, "safety_verification");
                }
            }
        }

    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This is the bridge name the page calls.
        return "safety_verification";
    }
}
