/*
 * Shows the request dialog, optionally with an ad placed inside it, and exposes a permission
 * request built on that dialog. showSusDialog shows the plain dialog when the JsBean has no ad id
 * or no controller is loaded. Otherwise it waits for the ad controller's show callback before
 * showing the dialog. The dialog later asks for the ad view through a provider, which adds the
 * view to its container and binds the controller to the dialog's LifecycleOwner. requestPermission
 * forwards the dialog's result to a PermissionCallback.
 */
package app.common2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.QdSusRequestDialog;

import app.ad.AdConfig;
import app.ad.AdLoader;
import app.util.AdController;
import callback.RequestSusCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import util.ScreenUtils;

/**
 * @des 请求弹窗工具类
 */
public final class SusRequestLauncher {
    /**
     * Shared instance used by the static requestPermission methods.
     */
    public static final SusRequestLauncher instance = new SusRequestLauncher();

    /**
     * 显示请求弹窗，有广告id时先加载广告并放入弹窗
     * @param context 上下文
     * @param data 广告data
     * @param callback 回调
     * @param isImgType 差异化操作
     * */
    public final void showSusDialog(
            Context context, JsBean data,
            RequestSusCallback callback,boolean isImgType
    ) {
        QdSusRequestDialog dialog = QdSusRequestDialog.newInstance(callback,isImgType);
        // Null data, null inner data, or a null or empty id all show the plain dialog under the
        // tag "sus_dialog". With an id, the load below casts context to LifecycleOwner, so context
        // must implement it.
        if (data == null || data.getData() == null || data.getData().getId() == null || data.getData().getId().length() == 0 ){
            dialog.show(context,"sus_dialog");
            return;
        }
        //加载广告
        AdController adController =  AdLoader.Companion.getInstance().load(
                context,
                new AdConfig(data.getData().getType(), 4, data.getData().getId(),0,
                        data.getData().getClickLimit(),data.getData().getChannelId(), 8, null),
                (LifecycleOwner) context);
        // With no controller from the loader, the dialog is shown without an ad, as in the no-id
        // case.
        if (adController == null){
            dialog.show(context,"sus_dialog");
            return;
        }
        // The ad width is the screen width as px2dp returns it, less 93; for a screen px2dp
        // reports as 360, the ad gets 267.
        adController.show(ScreenUtils.px2dp(ScreenUtils.instance(context).getWidth())-93,
                new Function1() {
            @Override
            public Object invoke(Object result) {
                View view = (View) result;
                // The provider runs later, when the dialog supplies its container and owner; a
                // null view leaves the container empty but the controller is still bound.
                dialog.setAdViewProviderCall(new Function2() {
                    @Override
                    public Object invoke(
                            Object container,
                            Object owner
                            ) {
                        ViewGroup group = (ViewGroup) container;
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                        if (view != null){
                            group.addView(view);
                        }
                        adController.bind(lifecycleOwner);
                        return Unit.INSTANCE;
                    }
                });
                // The dialog appears only once the controller calls back, so if that callback
                // never runs the dialog is never shown.
                dialog.show(context,"sus_dialog");
                return Unit.INSTANCE;
            }
        });

    }


    /**
     * Asks for the floating-window permission through the request dialog (with the page's ad, if any)
     * and tells the callback whether it was granted.
     */
    public static void requestPermission(Context context, JsBean data, callback.PermissionCallback callback) {
        requestPermission(context, data, callback, true);
    }

    /** As above; when showDialog is false nothing is asked and the callback hears false. */
    public static void requestPermission(Context context, JsBean data, callback.PermissionCallback callback, boolean showDialog) {
        // With showDialog false, no dialog or ad is shown and the callback receives false.
        if (!showDialog) {
            callback.onResult(false);
            return;
        }
        // The method reference lets PermissionCallback.onResult serve as the RequestSusCallback,
        // and false is passed as isImgType.
        instance.showSusDialog(context, data, callback::onResult, false);
    }
}
