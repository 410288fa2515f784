package app.webcommand;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.share.core.ShareCallbackAdapter;
import app.share.core.ShareManager;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

@t4.a(WebViewCommand.class)
@kh.f0_2(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/ShareAbilityCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
public final class ShareAbilityCommand implements WebViewCommand {

    @Override
    @bl.e_2
    public String toJsonString(@bl.e_2 JsBean bean, @bl.e_2 Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    /**
     * 分享分发
     * @param parameters 参数
     * @param context context
     * @param handler handler
     */
    @Override
    public void execute(@bl.e_2 JsBean parameters, @bl.d_2 Context context, @bl.d_2 wl.c_2<String> handler) {
        fi.k0_2.e(context, "context");
        fi.k0_2.e(handler, "handler");
        Data data;
        ShareManager.Companion.shareJson((FragmentActivity) context, parameters != null && (data = parameters.getData()) != null ? data.getShareJsonString() : null, new ShareCallbackAdapter() { });

    }

    @bl.d_2
    @Override
    public String name() {
        return "native_share_ability";
    }
}
