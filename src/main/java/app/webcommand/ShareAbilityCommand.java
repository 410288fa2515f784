/*
 * Forwards a share request from the web page to ShareManager as a JSON string. The
 * ShareCallbackAdapter passed along overrides nothing, so this command sends no share outcome back
 * to the page.
 */
package app.webcommand;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.share.core.ShareCallbackAdapter;
import app.share.core.ShareManager;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

@com.google.auto.service.AutoService(WebViewCommand.class)
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/ShareAbilityCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
public final class ShareAbilityCommand implements WebViewCommand {

    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        // Delegates to the interface's shared default serialization.
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    /**
     * 分享分发
     * @param parameters 参数
     * @param context context
     * @param handler handler
     */
    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        Data data;
        // context is cast to FragmentActivity, so any other context throws ClassCastException.
        // When parameters or its data is null, shareJson gets null as the JSON.
        ShareManager.instance.shareJson((FragmentActivity) context, parameters != null && (data = parameters.getData()) != null ? data.getShareJsonString() : null, new ShareCallbackAdapter() { });

    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This is the bridge name the page calls.
        return "native_share_ability";
    }
}
