/*
 * Shows a native dialog requested by the web page, optionally holding an ad, and reports which
 * button was pressed back through the bridge handler. When the request data has a non-empty id,
 * execute loads an ad from a config built from that data and opens the dialog from the ad's render
 * callback. Without an id, or when loadAd returns null, the dialog opens at once with no ad.
 * showAlertDialog builds a non-cancelable dialog with a title, content and two buttons. Each
 * button completes the handler with a JsBean named native_ad_call_alert that holds a reply code.
 */
package app.webcommand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.ad.AdConfig;
import app.ad.AdLoader;
import app.dialog.ext.DialogExt;
import app.res.R;
import app.util.AdController;
import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;

@com.google.auto.service.AutoService(WebViewCommand.class)
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/CallAlertCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "showAlertDialog", "data",
        "Lcom/prilanor/android/common/bean/Data;", "ad", "Lcom/prilanor/android/ads/ad/AD;", "rendResult",
        "Landroid/view/View;", "common_release"}, k = 1, mv = {1, 4, 2})
public final class CallAlertCommand implements WebViewCommand {

    /**
     * 原生对接广告
     *
     * @param parameters 通信数据
     * @param context    当前页面的context
     * @param handler    返回值
     */
    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        // A null parameters or null data ends the call without a dialog or a handler reply.
        if (parameters != null) {
            Data data = parameters.getData();
            if (data != null) {
                // An id that is null or empty counts as empty, so no ad is loaded.
                CharSequence id = data.getId();
                boolean idEmpty;
                if (!(id == null || id.length() == 0)) {
                    idEmpty = false;
                } else {
                    idEmpty = true;
                }

                if (!idEmpty) {
                    // context is cast to LifecycleOwner, so any other context throws
                    // ClassCastException. The config takes the request's type, id, click limit and
                    // channel id, and passes the other arguments as fixed values.
                    AdController ad = AdLoader.Companion.getInstance().loadAd(context, new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null), (LifecycleOwner) context);
                    if (ad != null) {
                        // The dialog opens from the render callback, after render hands over a
                        // view that may be null. Both the controller and that view are passed to
                        // the dialog.
                        ad.render(282, new kotlin.jvm.functions.Function1() {
                            public void onViewRendered(@org.jetbrains.annotations.Nullable View view) {
                                CallAlertCommand.this.showAlertDialog(context, data, handler, ad, view);
                            }

                            @Override
                            public Object invoke(Object view) {
                                onViewRendered((View) view);
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                    } else {
                        // loadAd gave no controller, so the dialog opens straight away with no ad.
                        this.showAlertDialog(context, data, handler, null, null);
                    }
                } else {
                    this.showAlertDialog(context, data, handler, null, null);
                }
            }
        }

    }

    private final void showAlertDialog(final Context context, Data data, final wendu.dsbridge.CompletionHandler<String> handler, final AdController ad, final View rendResult) {
        int textAlign = data.getTextAlign();
        // Holds an android.view.Gravity value: 3 is LEFT, 5 is RIGHT and 17 is CENTER.
        int alignGravity;
        // 1: centre, 2: right, otherwise left
        if (textAlign != 1) {
            if (textAlign != 2) {
                alignGravity = 3;
            } else {
                alignGravity = 5;
            }
        } else {
            alignGravity = 17;
        }

        final int gravity = alignGravity;
        // The ad content callback adds the rendered view, if there is one, to the dialog's
        // container and binds the ad controller to the dialog's lifecycle owner. With neither
        // present, the container stays empty. The title uses the dark colour resource.
        QDCommonADDialog buildDialog = (QDCommonADDialog) DialogExt.title$default(new QDCommonADDialog().adContent(new kotlin.jvm.functions.Function2() {
            public final void attachView(@org.jetbrains.annotations.NotNull ViewGroup container, @org.jetbrains.annotations.NotNull LifecycleOwner owner) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
                View view = rendResult;
                if (view != null) {
                    container.addView(view);
                }

                AdController controller = ad;
                if (controller != null) {
                    controller.bindLifecycle(owner);
                }

            }

            @Override
            public Object invoke(Object container, Object owner) {
                this.attachView((ViewGroup) container, (LifecycleOwner) owner);
                return kotlin.Unit.INSTANCE;
            }
        }).cancelable(false), data.getTitle(), 0.0F, ContextCompat.getColor(context, R.color.color_141414), null, 10, null);
        // The content text uses size 14, the grey colour resource and the gravity worked out
        // above.
        QDCommonADDialog dialog = buildDialog.content(data.getContent(), 14.0F, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity);

        ((QDCommonADDialog) DialogExt.negativeButton$default(DialogExt.positiveButton$default(dialog, "", null, new kotlin.jvm.functions.Function2() {
            public final void onConfirm(@org.jetbrains.annotations.NotNull DialogFragment dialogFragment, @org.jetbrains.annotations.NotNull View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Gson gson = new Gson();
                // The confirm reply is a fresh Data that differs from the cancel reply in only one
                // constructor argument, 1 here and 2 there. Gson serializes it as the JsBean's
                // data.
                Data result = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 1, null, null, 0, 0, 0, 0, null, null, null, -67108865, 15, null);
                handler.complete(gson.toJson(new JsBean("native_ad_call_alert", result)));
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                this.onConfirm((DialogFragment) dialogFragment, (View) view);
                return kotlin.Unit.INSTANCE;
            }
        }, 2, null), "", null, new kotlin.jvm.functions.Function2() {
            /**
             * 关闭回调
             */
            public final void onCancel(@org.jetbrains.annotations.NotNull DialogFragment dialogFragment, @org.jetbrains.annotations.NotNull View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Gson gson = new Gson();
                // Cancel sends the same shape of reply with 2 in place of 1, so the page can tell
                // the two buttons apart by that value.
                Data result = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 2, null, null, 0, 0, 0, 0, null, null, null, -67108865, 15, null);
                handler.complete(gson.toJson(new JsBean("native_ad_call_alert", result)));
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                this.onCancel((DialogFragment) dialogFragment, (View) view);
                return kotlin.Unit.INSTANCE;
            }
        }, 2, null)).show(context, "alertDialog");
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This name is also used as the name of the JsBean replies sent by both buttons.
        return "native_ad_call_alert";
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        // Delegates to the interface's shared default serialization.
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }
}
