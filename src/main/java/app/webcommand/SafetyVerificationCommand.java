package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.SafetyVerificationDialog;

/**
 * 安全认证
 */
@t4.a(WebViewCommand.class)
public final class SafetyVerificationCommand implements WebViewCommand {
    @Override
    @bl.e_2
    public String toJsonString(@bl.e_2 JsBean bean, @bl.e_2 Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }

    /**
     * 唤起安全认证弹窗
     * @param parameters 参数
     * @param context context
     * @param handler handler
     */
    @Override
    public void execute(@bl.e_2 JsBean parameters, @bl.d_2 Context context, @bl.d_2 wl.c_2<String> handler) {
        fi.k0_2.e(context, "context");
        fi.k0_2.e(handler, "handler");
        if (parameters != null) {
            Data data = parameters.getData();
            if (data != null) {
                String id = data.getId();
                if (id != null) {
                    SafetyVerificationDialog dialog = SafetyVerificationDialog.Companion.newInstance(id, handler);
                    dialog.show(context, "safety_verification");
                }
            }
        }

    }

    @bl.d_2
    @Override
    public String name() {
        return "safety_verification";
    }
}
