/*
 * Handles the native_ad_risefans bridge call. It reads the Data carried by the JsBean, may load
 * and render an AD through AdLoader, and then chooses one of three dialogs by Data's stateType.
 * Each button or close action calls sendValue, which writes a numeric choice into that same Data
 * and completes the JS handler with it. If the parameters or the data are null, or stateType is
 * outside 0 to 4, nothing is shown and the handler is never completed.
 */
package app.webcommand;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;
import com.prilanor.android.uikit.dialog.QDCommonADV2Dialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ads.ad.AD;
import app.ad.AdConfig;
import app.ad.AdLoader;
import common.R;
import dialog.IADDialog;
import kotlin.Unit;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ZhangFenAlertCommand implements WebViewCommand {

    /**
     * The values that sendValue receives in this class are 1, 2 and 3. No code here sends 0 or 4.
     */
    public static final int VALUE_NONE = 0;

    public static final int VALUE_NOTICE = 1;

    public static final int VALUE_CONFIRM = 2;

    public static final int VALUE_DISMISS = 3;

    public static final int VALUE_OTHER = 4;
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        // Same delegation to the interface default as in the other commands.
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context,
            @NotNull CompletionHandler<String> handler) {
        // Every null check falls through without a reply. The handler is completed only from
        // inside a dialog callback, so the JS side waits until the user acts.
        if (parameters != null) {
            Data data = parameters.getData();
            if (data != null) {
                CharSequence id = data.getId();
                if (id != null && id.length() != 0) {
                    // AdConfig takes the Data's type, id, click limit and channel id, along with
                    // the fixed values 4, 0, 8 and null. The context is cast to LifecycleOwner, so
                    // a context that is not one throws ClassCastException here.
                    AD ad = AdLoader.Companion.getInstance()
                            .load(context,
                            new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8,
                            null), (LifecycleOwner) context);
                    // When load returns null, control falls through to the stateType dispatch
                    // below, with no AD and no view.
                    if (ad != null) {
                        // 广告渲染完成后再按状态弹窗
                        ad.render(data.getShowType() == 2 ? 315 : 282, rendResult -> {
                            int stateType = data.getStateType();
                            if (stateType == 0) {
                                showStatusCommonDialog(context, data, handler, ad, rendResult);
                            } else if (stateType == 1 || stateType == 2) {
                                showTaskResultDialog(context, data, handler, ad, rendResult);
                            } else if (stateType == 3 || stateType == 4) {
                                showTaskConfirmDialog(context, data, handler, ad, rendResult);
                            }
                            return Unit.INSTANCE;
                        });
                        // Returning here keeps the dispatch below from showing a second dialog.
                        return;
                    }
                }
                // Reached when the id is null or empty, or when load returned null. The dialogs
                // then get null for both the AD and the view, so bindAd adds nothing.
                int stateType = data.getStateType();
                if (stateType == 0) {
                    showStatusCommonDialog(context, data, handler, null, null);
                } else if (stateType == 1 || stateType == 2) {
                    showTaskResultDialog(context, data, handler, null, null);
                } else if (stateType == 3 || stateType == 4) {
                    showTaskConfirmDialog(context, data, handler, null, null);
                }
            }
        }
    }

    /**
     * stateType 为 0 时的通知弹窗
     */
    private void showStatusCommonDialog(Context context, Data data, CompletionHandler<String> handler, AD ad,
            View rendResult) {
        int textAlign = data.getTextAlign();
        // textAlign 1 maps to CENTER, 2 to RIGHT, and any other value, including 0, to LEFT.
        int gravity = textAlign != 1 ? textAlign != 2 ? Gravity.LEFT : Gravity.RIGHT : Gravity.CENTER;
        IADDialog dialog;
        // showType 2 uses the V2 dialog with the NOTICE background and setShowClose. showType 0
        // uses the plain dialog with setShowClose and its own positive label. Any other showType
        // uses the plain dialog with setShowBottomClose. Every positive button here sends 2.
        if (data.getShowType() == 2) {
            QDCommonADV2Dialog v2Dialog = QDCommonADV2Dialog.Companion.newInstance(QDCommonADV2Dialog.BgType.NOTICE);
            dialog = v2Dialog;
            IADDialog.DefaultImpls.setPositiveButton$default(dialog, "\u8bf7\u9605\u8bfb\u63d0\u9192", null,
                    (fragment, button) -> {
                        sendValue(handler, data, 2);
                        return Unit.INSTANCE;
                    }, 2, null);
            v2Dialog.setShowClose(true);
        } else {
            QDCommonADDialog adDialog = new QDCommonADDialog();
            dialog = adDialog;
            if (data.getShowType() == 0) {
                adDialog.setShowClose(true);
                IADDialog.DefaultImpls.setPositiveButton$default(dialog, "\u8bf7\u9605\u8bfb\u901a\u77e5", null,
                        (fragment, button) -> {
                            sendValue(handler, data, 2);
                            return Unit.INSTANCE;
                        }, 2, null);
            } else {
                adDialog.setShowBottomClose(true);
                IADDialog.DefaultImpls.setPositiveButton$default(dialog, "\u8bf7\u9605\u8bfb\u63d0\u9192", null,
                        (fragment, button) -> {
                            sendValue(handler, data, 2);
                            return Unit.INSTANCE;
                        }, 2, null);
            }
        }
        // The bindAd callback adds the rendered view to the container and makes it visible only
        // when one exists. It passes the owner to ad.attach only when an AD exists.
        IADDialog builder = IADDialog.DefaultImpls.setTitle$default(dialog.bindAd((container, owner) -> {
            if (rendResult != null) {
                container.setVisibility(View.VISIBLE);
                container.addView(rendResult);
            }
            if (ad != null) {
                ad.attach(owner);
            }
            return Unit.INSTANCE;
        }).setAdLabel("\u89c6\u9891\u5173\u6ce8"), data.getTitle(), 0.0F,
                ContextCompat.getColor(context, R.color.color_141414), null, 10, null);
        String content = data.getContent();
        int color = ContextCompat.getColor(context, R.color.color_5E5E5E);
        // The content size is 15 for showType 2 and 14 otherwise, in step with the dialog class
        // chosen above.
        builder.setContent(content, data.getShowType() == 2 ? 15.0F : 14.0F, color, gravity)
                .setNegativeButton("\u4e3b\u9875\u5173\u6ce8", textView -> {
                    textView.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }, (fragment, button) -> {
                    sendValue(handler, data, 1);
                    return Unit.INSTANCE;
                })
                .show(context, "alertDialog");
    }

    /**
     * stateType 为 3 或 4 时的弹窗
     */
    private void showTaskConfirmDialog(Context context, Data data, CompletionHandler<String> handler, AD ad,
            View rendResult) {
        // Always uses the plain dialog, with outside cancel turned off and the close button shown.
        // Closing sends 3, the negative button sends 1 and the positive button sends 2. stateType
        // 3 and 4 each pick their own pair of button labels.
        int textAlign = data.getTextAlign();
        // Same textAlign mapping as in showStatusCommonDialog.
        int gravity = textAlign != 1 ? textAlign != 2 ? Gravity.LEFT : Gravity.RIGHT : Gravity.CENTER;
        ((QDCommonADDialog) IADDialog.DefaultImpls.setPositiveButton$default(((QDCommonADDialog) IADDialog.DefaultImpls
                .setTitle$default(new QDCommonADDialog().bindAd((container, owner) -> {
                    if (rendResult != null) {
                        container.setVisibility(View.VISIBLE);
                        container.addView(rendResult);
                    }
                    if (ad != null) {
                        ad.attach(owner);
                    }
                    return Unit.INSTANCE;
                }).setCancelableOutside(false).setOnCloseListener(() -> {
                    sendValue(handler, data, 3);
                    return Unit.INSTANCE;
                }).setShowClose(true), data.getTitle(), 0.0F,
                ContextCompat.getColor(context, R.color.color_141414), null, 10, null))
                .setContent(data.getContent(), 14.0F, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity)
                .setNegativeButton(data.getStateType() == 3 ? "\u66f4\u6362\u8d26\u53f7" : "\u518d\u53d1\u4e00\u5355",
                        it -> {
                            // Here the negative button's view is marked selected rather than
                            // hidden.
                            it.setSelected(true);
                            return Unit.INSTANCE;
                        }, (fragment, button) -> {
                            sendValue(handler, data, 1);
                            return Unit.INSTANCE;
                        }),
                data.getStateType() == 3 ? "\u63a5\u65b0\u5355" : "\u9080\u4eba\u8fd4\u5229", null,
                (fragment, button) -> {
                    sendValue(handler, data, 2);
                    return Unit.INSTANCE;
                }, 2, null))
                .show(context, "taskResult");
    }

    /**
     * stateType 为 1（成功）或 2（失败）时的任务结果弹窗
     */
    private void showTaskResultDialog(Context context, Data data, CompletionHandler<String> handler, AD ad,
            View rendResult) {
        int textAlign = data.getTextAlign();
        // Same textAlign mapping as in showStatusCommonDialog.
        int gravity = textAlign != 1 ? textAlign != 2 ? Gravity.LEFT : Gravity.RIGHT : Gravity.CENTER;
        // The V2 dialog is used only for showType 2. Its background is ZHANGFEN_SUCCESS when
        // stateType is 1 and ZHANGFEN_FAIL otherwise, which here means 2. The ad label also
        // switches on stateType 1.
        IADDialog builder = IADDialog.DefaultImpls.setTitle$default((data.getShowType() == 2
                ? QDCommonADV2Dialog.Companion.newInstance(data.getStateType() == 1
                ? QDCommonADV2Dialog.BgType.ZHANGFEN_SUCCESS
                : QDCommonADV2Dialog.BgType.ZHANGFEN_FAIL) : new QDCommonADDialog()).bindAd((container, owner) -> {
                    if (rendResult != null) {
                        container.setVisibility(View.VISIBLE);
                        container.addView(rendResult);
                    }
                    if (ad != null) {
                        ad.attach(owner);
                    }
                    return Unit.INSTANCE;
                }).setShowClose(true)
                .setAdLabel(data.getStateType() == 1 ? "\u63a5\u65b0\u5355" : "\u91cd\u65b0\u62a5\u540d"),
                data.getTitle(), 0.0F, ContextCompat.getColor(context, R.color.color_141414), null, 10, null);
        String content = data.getContent();
        int color = ContextCompat.getColor(context, R.color.color_5E5E5E);
        IADDialog.DefaultImpls.setPositiveButton$default(
                builder.setContent(content, data.getShowType() == 2 ? 15.0F : 14.0F, color, gravity),
                "\u8bf7\u9605\u8bfb\u63d0\u9192", null, (fragment, button) -> {
                    // This dialog sets only a positive button, and its click sends 1, whereas the
                    // positive buttons in the other dialogs send 2.
                    sendValue(handler, data, 1);
                    return Unit.INSTANCE;
                }, 2, null).show(context, "taskResult");
    }

    /**
     * 把用户的选择写入 data 并以 JSON 回传给 JS
     */
    private void sendValue(CompletionHandler<String> handler, Data data, int value) {
        // Data is changed in place before serialization. The reply therefore carries the fields JS
        // sent plus the chosen value, wrapped in a JsBean under the command's own name.
        Gson gson = new Gson();
        data.setValue(value);
        handler.complete(gson.toJson(new JsBean("native_ad_risefans", data)));
    }

    @Override
    @NotNull
    public String name() {
        // The same string is used as the JsBean name in sendValue.
        return "native_ad_risefans";
    }

    public ZhangFenAlertCommand() {
        super();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
