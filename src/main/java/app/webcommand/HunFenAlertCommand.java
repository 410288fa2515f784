/*
 * Shows a native dialog with a title, text and buttons, optionally holding a loaded ad view, and
 * reports how the user left it. When the request's Data has an ad id, AdLoader loads the ad and
 * the dialog opens only after the ad's listener hands over its rendered view. With no id, or when
 * loading returns null, the dialog opens straight away with no ad. Each button or close action
 * writes an action code into the request's own Data and completes the handler with it as a JsBean
 * of type native_ad_cars.
 */
package app.webcommand;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.ads.ad.AD;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import app.ad.AdConfig;
import app.ad.AdLoader;
import com.google.auto.service.AutoService;
import app.common.R;
import app.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import wendu.dsbridge.CompletionHandler;

/**
 * 弹出广告
 */
@AutoService(WebViewCommand.class)
public final class HunFenAlertCommand implements WebViewCommand {

    /**
     * 未操作
     */
    public static final int ACTION_DISMISS = 0;

    /**
     * 确定
     */
    public static final int ACTION_CONFIRM = 1;

    /**
     * 取消
     */
    public static final int ACTION_CANCEL = 2;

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
        // sendAdValue uses this same string as the type of every reply.
        return "native_ad_cars";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {
        // Without parameters or data no dialog is shown and the handler is never completed.
        if (parameters == null) {
            return;
        }
        Data data = parameters.getData();
        if (data == null) {
            return;
        }
        // A null or empty id means no ad is requested, and the dialog is shown with an empty ad
        // area.
        if (data.getId() == null || data.getId().length() == 0) {
            showAdDialog(context, data, handler, null, null);
        } else {
            AdLoader loader = AdLoader.Companion.getInstance();
            // The type, id, click limit and channel id come from the request; the other arguments
            // are fixed.
            AdConfig config = new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null);
            // The context is cast to LifecycleOwner, so this path needs a context that implements
            // it, such as an activity; any other context throws ClassCastException before the
            // dialog is shown.
            final AD adController = loader.load(context, config, (LifecycleOwner) context);
            if (adController == null) {
                showAdDialog(context, data, handler, null, null);
            } else {
                // 广告渲染完成后再弹窗
                adController.setListener(282, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // The view handed to the listener is the one later added to the dialog's
                        // ad container.
                        showAdDialog(context, data, handler, adController, view);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }

    /**
     * adController and view may both be null; the container then stays empty and nothing is bound
     * to the lifecycle.
     */
    private void showAdDialog(Context context, Data data, CompletionHandler<String> handler, AD adController, View view) {
        // 创建弹窗
        int textAlign;
        // A textAlign of 1 centers the content, 2 right-aligns it, and any other value, including
        // 0, left-aligns it.
        switch (data.getTextAlign()) {
            case 1:
                textAlign = Gravity.CENTER;
                break;
            case 2:
                textAlign = Gravity.RIGHT;
                break;
            default:
                textAlign = Gravity.LEFT;
                break;
        }

        QDCommonADDialog adDialog = new QDCommonADDialog();
        // The bind callback runs with the dialog's container and lifecycle owner, adding the ad
        // view and binding the controller only when each is present; the dialog is also made
        // non-cancelable.
        adDialog = adDialog.bindAdView((container, lifecycleOwner) -> {
            if (view != null) {
                container.addView(view);
            }
            if (adController != null) {
                adController.bind(lifecycleOwner);
            }
            return Unit.INSTANCE;
        }).cancelable(false);
        // 页面关闭
        switch (data.getStateType()) {
            case 0:
            default: {
                adDialog.setCloseVisible(false).setOnCloseListener(() -> {
                    sendAdValue(handler, data, 3);
                    return Unit.INSTANCE;
                });
            }
            break;
            case 1:
            case 2: {
                adDialog.setCloseVisible(true).setOnCloseListener(() -> {
                    sendAdValue(handler, data, 3);
                    return Unit.INSTANCE;
                });
            }
            break;
        }

        // The title helper on BaseDialog's companion returns the dialog typed as a BaseDialog, so
        // the cast is needed before setContent can be chained with 14sp text and the chosen
        // alignment.
        adDialog = ((QDCommonADDialog) BaseDialog.Companion.setTitle(adDialog, data.getTitle(), 0.0f,
                ContextCompat.getColor(context, R.color.color_141414), null, 10, null))
                // 新增内容
                .setContent(data.getContent(), 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), textAlign);

        // Every branch installs the same confirm handler with an empty label, so stateType does
        // not change the positive button.
        switch (data.getStateType()) {
            case 0:
                BaseDialog.Companion.setPositiveButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CONFIRM);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            case 1:
            case 2:
                BaseDialog.Companion.setPositiveButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CONFIRM);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            default:
                BaseDialog.Companion.setPositiveButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CONFIRM);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
        }

        // As with the positive button, every stateType gets the same cancel handler that reports
        // ACTION_CANCEL.
        switch (data.getStateType()) {
            case 0:
                BaseDialog.Companion.setNegativeButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CANCEL);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            case 1:
            case 2:
                BaseDialog.Companion.setNegativeButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CANCEL);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            default:
                BaseDialog.Companion.setNegativeButton(adDialog, "", null, (f, v) -> {
                    sendAdValue(handler, data, ACTION_CANCEL);
                    return Unit.INSTANCE;
                }, 2, null);
                break;
        }
        // Called last, so the ad binding, texts and every listener are in place before the dialog
        // appears.
        adDialog.show(context, "");

    }

    /**
     * Mutates the caller's Data: each action overwrites value on the same object, so if a second
     * action fires on the same dialog, its reply carries the new code.
     */
    private void sendAdValue(CompletionHandler<String> handler, Data data, int actionType) {
        Gson gson = new Gson();
        data.setValue(actionType);
        handler.complete(gson.toJson(new JsBean("native_ad_cars", data)));
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
