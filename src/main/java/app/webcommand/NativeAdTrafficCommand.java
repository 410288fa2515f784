package app.webcommand;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import app.util.AdController;
import app.ad.AdConfig;
import app.ad.AdLoader;
import common.R;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.dialog.DialogExtensions;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class NativeAdTrafficCommand implements WebViewCommand {

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    @NotNull
    public static final Companion companion = new Companion(null);
    public static final int TYPE_CONFIRM_ALERT = 0;
    public static final int TYPE_CONFIRM_ABANDON = 1;
    public static final int TYPE_CONFIRM_RETRY = 2;
    @Override
    public @NotNull String name() {
        return "native_ad_traffic";
    }

    @Override
    @Nullable
    public String buildResponse(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.buildResponse(this, bean, data);
    }

    private void sendTraffic(CompletionHandler<String> handler, Data data, int value) {
        data.setValue(value);
        JsBean callJsBean = new JsBean(name(), data);
        handler.complete(new Gson().toJson(callJsBean));
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        if (parameters == null) {
            return;
        }
        Data data = parameters.getData();
        if (data == null) {
            return;
        }
        CharSequence id = data.getId();
        if (id != null && id.length() != 0) {
            // With an ad id, the dialog is shown once the ad view has been rendered
            AdController adController = AdLoader.Companion.getInstance().load(context,
                    new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null),
                    (LifecycleOwner) context);
            if (adController != null) {
                adController.setListener(282, new NativeAdClickListener(data, adController, this, context, handler));
                return;
            }
        }
        switch (data.getStateType()) {
            case 0:
                showTaskConfirmDialog(context, data, handler, null, null);
                break;
            case 1:
            case 2:
                showCommonAdDialog(context, data, handler, null, null);
                break;
            default:
                break;
        }
    }

    void showTaskConfirmDialog(@NotNull Context context, Data data, @NotNull CompletionHandler<String> handler, AdController adController, View view) {
        int gravity;
        switch (data.getTextAlign()) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.LEFT;
        }
        QDCommonADDialog dialog = new QDCommonADDialog();
        if (data.getShowType() == 0) {
            dialog.showCloseButton(true);
            DialogExtensions.setPrimaryButton(dialog, "请阅读通知", null, (DialogFragment d, View v) -> {
                sendTraffic(handler, data, TYPE_CONFIRM_ALERT);
                return Unit.INSTANCE;
            }, 2, null);
        }
        else {
            dialog.setSecondaryButton("放弃任务", HideAndSelectTextAction.INSTANCE, (DialogFragment d, View v) -> {
                sendTraffic(handler, data, TYPE_CONFIRM_ABANDON);
                return Unit.INSTANCE;
            });
            DialogExtensions.setPrimaryButton(dialog, "请阅读通知", null, (DialogFragment d, View v) -> {
                sendTraffic(handler, data, TYPE_CONFIRM_RETRY);
                return Unit.INSTANCE;
            }, 2, null);
        }
        DialogExtensions.setTitle(dialog.setAdContainerBinder(new AlertAdContainerAttacher(view, adController)).setOnCloseListener(new SendEmptyTrafficCallback(handler)).setActionText("接新单"),
                            data.getTitle(),
                    0,
                    ContextCompat.getColor(context, R.color.color_141414),
                    null,
                    10,
                    null)
                .setContent(data.getContent(), 14f, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity)
                .show(context, "alertDialog");
    }

    void showCommonAdDialog(@NotNull Context context, Data data, @NotNull CompletionHandler<String> handler, AdController adController, View view) {
        int gravity;
        switch (data.getTextAlign()) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.LEFT;
        }
        DialogExtensions.setTitle(DialogExtensions.setPrimaryButton(new QDCommonADDialog().setAdContainerBinder(new CommonAdContainerAttacher(view, adController)).showCloseButton(true)
                            .setOnCloseListener(() -> {
                                sendTraffic(handler, data, 3);
                                return Unit.INSTANCE;
                            })
                            .setActionText(data.getStateType() == 1 ? "立即绑定" : "重新接单")
                            .setSecondaryButton("接新单", HideTextAction.INSTANCE, (DialogFragment d, View v) -> {
                                sendTraffic(handler, data, TYPE_CONFIRM_ABANDON);
                                return Unit.INSTANCE;
                            }), "请阅读提醒", null, (DialogFragment d, View v) -> {
                            sendTraffic(handler, data, TYPE_CONFIRM_RETRY);
                            return Unit.INSTANCE;
                        }, 2, null),
                        data.getTitle(),
                        0,
                        ContextCompat.getColor(context, R.color.color_141414),
                        null,
                        10,
                        null)
                .setContent(data.getContent(), 14f, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity)
                .show(context, "commonAd");
    }
}
