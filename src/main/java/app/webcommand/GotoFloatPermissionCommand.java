/*
 * Answers a web-page request to make sure the floating-window permission is on. If FloatPermission
 * reports it is already granted, the handler gets a success at once. Otherwise SusRequestLauncher
 * shows its dialog and the boolean it calls back with is turned into a success or a failure. Every
 * reply is a JsBean of type goto_float_permission whose Data carries 1 or 0 as the floating-window
 * check result, serialized with Gson and passed to the CompletionHandler. The request is handed to
 * the launcher unchanged, and only its floating-window show flag is read here.
 */
package app.webcommand;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import com.google.auto.service.AutoService;
import app.callback.BooleanCallback;
import app.common2.SusRequestLauncher;
import app.permission.FloatPermission;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class GotoFloatPermissionCommand implements WebViewCommand {
    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean parameters, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, parameters, data);
    }

    @Override
    @NonNull
    public String name() {
        return "goto_float_permission";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {
        // check float permission
        if (FloatPermission.isGranted(context)) {
            // Returning right after the success reply keeps the dialog from appearing when nothing
            // needs requesting, so the handler is completed only once on this path.
            sendSuccess(handler);
            return;
        }
        // Only an exact value of 1 sets the flag; null parameters, null data or any other value
        // such as 0 or 2 give false.
        boolean showFloatingWindow = parameters != null && parameters.getData() != null
                && parameters.getData().getFloatingWindowShow() == 1;
        // request float permission
        SusRequestLauncher.instance.showSusDialog(context, parameters, new BooleanCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                // Both outcomes complete the handler, so once the launcher calls back the page
                // receives exactly one reply.
                if (isSuccess) {
                    sendSuccess(handler);
                } else {
                    sendFailure(handler);
                }
            }
        }, showFloatingWindow);
    }

    /**
     * 悬浮窗已打开
     */
    private void sendSuccess(CompletionHandler<String> handler) {
        sendReply(1, handler);
    }


    /**
     * Sends 0 in the same Data slot that the success path fills with 1.
     */
    private void sendFailure(CompletionHandler<String> handler) {
        sendReply(0, handler);
    }

    /**
     * Every reply goes through here, so success and failure share one JSON shape and differ only
     * in the floatingWindowCheck argument.
     */
    private void sendReply(int floatingWindowCheck, CompletionHandler<String> handler) {
        // 只回传悬浮窗检查结果，其余字段取默认值
        Data resData = new Data(null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                floatingWindowCheck,
                null,
                0,
                0,
                0,
                0,
                null,
                null,
                null,
                -134217729,
                15,
                null);

        // The reply type reuses the command name returned by name(), and a new Gson instance is
        // created for each reply.
        handler.complete((new Gson()).toJson(new JsBean("goto_float_permission", resData)));
    }
}
