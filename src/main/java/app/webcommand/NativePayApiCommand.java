/*
 * Starts a native payment for the web page and relays the result. Only the default channel, the
 * empty string, is handled; a null channel or any other one, including WxPay, returns without a
 * reply. PayManager receives the activity and the pay info, and its callback is mapped to a JsBean
 * reply. The reply carries the request's type, a status code of 1 for success, 2 for cancel or 0
 * for failure, and the payment result map as a JSON string.
 */
package app.webcommand;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import java.util.Map;

import com.google.auto.service.AutoService;
import app.pay.PayCallback;
import app.pay.PayManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import wendu.dsbridge.CompletionHandler;

import org.json.JSONObject;

/**
 * 原生支持支付
 */
@AutoService(WebViewCommand.class)
public final class NativePayApiCommand implements WebViewCommand {

    /**
     * 默认支付
     */
    @NonNull
    public static final String PAY_CHANNEL_DEFAULT = "";

    /**
     * 微信支付
     */
    @NonNull
    public static final String WECHAT_PAY_CHANNEL = "WxPay";

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean parameters, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, parameters, data);
    }

    @Override
    @NonNull
    public String name() {
        return "native_pay";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {
        // Missing parameters, missing data or a missing channel end the call here with no reply to
        // the page.
        String payChannel = null;
        if (parameters != null && parameters.getData() != null) {
            payChannel = parameters.getData().getPayChannel();
        }
        if (payChannel == null) {
            return;
        }
        switch (payChannel) {
            case NativePayApiCommand.PAY_CHANNEL_DEFAULT:
                // 仅支持默认支付
                try {
                    // The context is cast to Activity; a non-activity context throws, the catch
                    // below swallows it, and the page gets no reply.
                    PayManager.Companion.pay((Activity) context, parameters.getData().getPayInfo(), new PayCallback() {
                        @Override
                        public void onSuccess(@Nullable Map<String, String> data) {
                            sendSuccess(parameters, handler, data);
                        }

                        @Override
                        public void onFailure(int errorCode, @Nullable String errorMsg, @Nullable Map<String, String> data) {
                            // The result map's resultStatus alone decides cancel versus fail:
                            // exactly "6001" sends a cancel, while a null map, a missing key or
                            // any other value sends a fail.
                            String resultStatus = null;
                            if (data != null) {
                                resultStatus = data.get("resultStatus");
                            }
                            if (Intrinsics.areEqual(resultStatus, "6001")) {
                                sendCancel(parameters, handler, data);
                            } else {
                                sendFail(parameters, handler, data);
                            }
                        }

                    });
                } catch (Throwable th) {
                    // 发起支付时的异常不回传
                }
                break;
            default:
                break;
        }


    }

    /**
     * The fail, cancel and success replies are built the same way and differ only in the status
     * code, 0, 2 or 1, placed in the same Data slot; each copies the request's type and embeds the
     * serialized result map.
     */
    private void sendFail(JsBean parameters, CompletionHandler<String> handler, Map<String, String> data) {
        Gson gson = new Gson();
        JsBean resJsBean = new JsBean(parameters.getType(),
                new Data(null, null, null, null, null, 0, null, null, null, 0,
                        0, null, null, null,
                        null, null, toJsonString(data), null, 0, 0, null, null, null,
                        null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -66561, 15, null));
        handler.complete(gson.toJson(resJsBean));
    }

    /**
     * Same shape as the fail reply, with status code 2.
     */
    private void sendCancel(JsBean parameters, CompletionHandler<String> handler, Map<String, String> data) {
        Gson gson = new Gson();
        JsBean resJsBean = new JsBean(parameters.getType(),
                new Data(null, null, null, null, null, 0, null, null, null, 0,
                        2, null, null, null,
                        null, null, toJsonString(data), null, 0, 0, null, null, null,
                        null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -66561, 15, null));
        handler.complete(gson.toJson(resJsBean));
    }

    /**
     * Same shape as the fail reply, with status code 1.
     */
    private void sendSuccess(JsBean parameters, CompletionHandler<String> handler, Map<String, String> data) {
        Gson gson = new Gson();
        JsBean resJsBean = new JsBean(parameters.getType(),
                new Data(null, null, null, null, null, 0, null, null, null, 0,
                        1, null, null, null,
                        null, null, toJsonString(data), null, 0, 0, null, null, null,
                        null, null, 0, 0, null, null, 0, 0, 0, 0, null, null, null, -66561, 15, null));
        handler.complete(gson.toJson(resJsBean));
    }


    /**
     * 将支付返回值转为JSON字符串
     *
     * @param data map
     * @return JSON字符串
     */
    private String toJsonString(Map<String, String> data) {
        // A null map gives null, so that field stays null in the reply.
        if (data == null) {
            return null;
        }
        // For example, a map holding resultStatus=6001 becomes {"resultStatus":"6001"}.
        return new JSONObject(data).toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
