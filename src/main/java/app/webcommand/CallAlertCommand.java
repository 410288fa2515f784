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

@t4.a(WebViewCommand.class)
@kh.f0_2(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/CallAlertCommand;",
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
    public void execute(@bl.e_2 JsBean parameters, @bl.d_2 Context context, @bl.d_2 wl.c_2<String> handler) {
        fi.k0_2.e(context, "context");
        fi.k0_2.e(handler, "handler");
        if (parameters != null) {
            Data data = parameters.getData();
            if (data != null) {
                CharSequence id = data.getId();
                boolean idEmpty;
                if (!(id == null || id.length() == 0)) {
                    idEmpty = false;
                } else {
                    idEmpty = true;
                }

                if (!idEmpty) {
                    AdController ad = AdLoader.Companion.getInstance().loadAd(context, new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null), (LifecycleOwner) context);
                    if (ad != null) {
                        ad.render(282, new ei.l_2() {
                            public void onViewRendered(@bl.e_2 View view) {
                                CallAlertCommand.this.showAlertDialog(context, data, handler, ad, view);
                            }

                            @Override
                            public Object invoke(Object view) {
                                onViewRendered((View) view);
                                return kh.d2_2.a;
                            }
                        });
                    } else {
                        this.showAlertDialog(context, data, handler, null, null);
                    }
                } else {
                    this.showAlertDialog(context, data, handler, null, null);
                }
            }
        }

    }

    private final void showAlertDialog(final Context context, Data data, final wl.c_2<String> handler, final AdController ad, final View rendResult) {
        int textAlign = data.getTextAlign();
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
        QDCommonADDialog buildDialog = (QDCommonADDialog) DialogExt.title$default(new QDCommonADDialog().adContent(new ei.p_2() {
            public final void attachView(@bl.d_2 ViewGroup container, @bl.d_2 LifecycleOwner owner) {
                fi.k0_2.e(container, "container");
                fi.k0_2.e(owner, "owner");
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
                return kh.d2_2.a;
            }
        }).cancelable(false), data.getTitle(), 0.0F, ContextCompat.getColor(context, R.color.color_141414), null, 10, null);
        QDCommonADDialog dialog = buildDialog.content(data.getContent(), 14.0F, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity);

        ((QDCommonADDialog) DialogExt.negativeButton$default(DialogExt.positiveButton$default(dialog, "", null, new ei.p_2() {
            public final void onConfirm(@bl.d_2 DialogFragment dialogFragment, @bl.d_2 View view) {
                fi.k0_2.e(dialogFragment, "<anonymous parameter 0>");
                fi.k0_2.e(view, "<anonymous parameter 1>");
                Gson gson = new Gson();
                Data result = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 1, null, null, 0, 0, 0, 0, null, null, null, -67108865, 15, null);
                handler.a(gson.toJson(new JsBean("native_ad_call_alert", result)));
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                this.onConfirm((DialogFragment) dialogFragment, (View) view);
                return kh.d2_2.a;
            }
        }, 2, null), "", null, new ei.p_2() {
            /**
             * 关闭回调
             */
            public final void onCancel(@bl.d_2 DialogFragment dialogFragment, @bl.d_2 View view) {
                fi.k0_2.e(dialogFragment, "<anonymous parameter 0>");
                fi.k0_2.e(view, "<anonymous parameter 1>");
                Gson gson = new Gson();
                Data result = new Data(null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 2, null, null, 0, 0, 0, 0, null, null, null, -67108865, 15, null);
                handler.a(gson.toJson(new JsBean("native_ad_call_alert", result)));
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                this.onCancel((DialogFragment) dialogFragment, (View) view);
                return kh.d2_2.a;
            }
        }, 2, null)).show(context, "alertDialog");
    }

    @bl.d_2
    @Override
    public String name() {
        return "native_ad_call_alert";
    }

    @Override
    @bl.e_2
    public String toJsonString(@bl.e_2 JsBean bean, @bl.e_2 Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }
}
