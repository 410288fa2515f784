package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

@t4.a(WebViewCommand.class)
public final class ClosePageCommand implements WebViewCommand {

    @Override
    public void execute(@bl.e_2 JsBean parameters, @bl.d_2 Context context, @bl.d_2 wl.c_2<String> handler) {
        fi.k0_2.e(context, "context");
        fi.k0_2.e(handler, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    @bl.d_2
    @Override
    public String name() {
        return "close_page";
    }

    @Override
    @bl.e_2
    public String toJsonString(@bl.e_2 JsBean bean, @bl.e_2 Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }
}
