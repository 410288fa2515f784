/*
 * Handles the web command web_go_back by sending a back press to the hosting WebViewActivity. Any
 * other context is ignored, and the completion handler is never called.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class WebGoBackCommand implements WebViewCommand {
    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).onBackPressed();
        }
    }

    @Override
    public String name() {
        return "web_go_back";
    }
}
