/*
 * Handles the web command more_task by passing the request's diversion link, the context and an
 * optional toast message to DiversionDownloadUtils.jumpMore.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import app.common2.DiversionDownloadUtils;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class MoreTaskCommand implements WebViewCommand {
    @Override
    public String toJsonString(JsBean jsBean, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(JsBean parameters, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        String jump_link = null;
        Data data;
        String diversionLink;
        if (parameters != null && (data = parameters.getData()) != null) {
            diversionLink = data.getDiversionLink();
        } else {
            diversionLink = null;
        }
        Data toastData;
        String toastMsg;
        if (parameters != null && (toastData = parameters.getData()) != null) {
            toastMsg = toastData.getToastMsg();
        } else {
            toastMsg = null;
        }
        // jump_link stays null, so the third argument is null unless toastMsg is non-empty:
        // toastMsg "" gives null and "ok" gives "ok". A null request or null data gives a null
        // diversion link.
        DiversionDownloadUtils.instance.jumpMore(diversionLink, context, (toastMsg != null && toastMsg.length() != 0) ? toastMsg : jump_link);
    }

    @Override
    public String name() {
        return "more_task";
    }
}
