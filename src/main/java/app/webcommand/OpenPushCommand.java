/*
 * Answers the page's "check_push" call with the system push state, packed into a JsBean and sent
 * as JSON. When the page asks for an alert (showAlert 1) and push is off, it builds a dialog whose
 * confirm button goes through PushSettingsClickListener and replies with 2. Otherwise it replies 1
 * or 0 from PushUtils. No reply is sent when the context is not a WebViewActivity.
 */
package app.webcommand;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;

import app.common2.PushUtils;
import wendu.dsbridge.CompletionHandler;

/**
 * 获取是否打开推送（用于判断是否弹窗引导）
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class OpenPushCommand implements WebViewCommand {

    @Override public String name() {
        return "check_push";
    }

    @Override public void execute(JsBean bean, Context context, CompletionHandler<String> handler) {
        if (context instanceof WebViewActivity) {
            // Requires both bean and data; a null bean skips the dialog and gets the plain reply
            // with a null type.
            if (bean != null && bean.getData() != null && bean.getData().getShowAlert() == 1 && !PushUtils.Companion.isPushEnabled()) {
                // Casting to Activity holds because the outer check ensured a WebViewActivity.
                new CommonDialogFragment.Builder((Activity) context)
                        .setLayoutType(2)
                        .setTitle("提示")
                        .setContent("您的推送尚未开启，请前往设置中开启后，再开启签到提醒哦～")
                        .setConfirm("去开启", new PushSettingsClickListener(context))
                        .setCancelText("知道了")
                        .build();

                // Puts 2 in the slot that otherwise holds the 1/0 push state. It returns after
                // replying, so the reply below is skipped and the page gets one reply.
                String json = new Gson().toJson(new JsBean(bean.getType(), new Data(null,
                        null, null, null, null, 0,
                        null, null, null, 0, 2,
                        null, null, null, null,
                        null, null, null, 0,
                        0, null, null, null, null, null, 0,
                        0, null, null, 0, 0, 0, 0, null, null, null)));
                handler.complete(json);
                return;
            }
            // Example: push enabled puts 1 in the state slot, disabled puts 0; every other Data
            // field is null or 0.
            String json = new Gson().toJson(new JsBean(bean != null ? bean.getType() : null,
                    new Data(
                            null,
                            null,
                            null,
                            null,
                            null, 0, null, null, null, 0,
                            PushUtils.Companion.isPushEnabled() ? 1 : 0,
                            null, null, null, null,
                            null, null, null, 0,
                            0, null, null, null, null, null, 0,
                            0, null, null, 0, 0, 0, 0, null, null, null
                    )
            ));

            handler.complete(json);
        }
    }
}
