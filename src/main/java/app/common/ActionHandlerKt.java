package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.common.bean.ActionItem;
import com.prilanor.android.common.bean.ButtonBean;
import com.prilanor.android.common.bean.LinkBean;
import com.prilanor.android.common.bean.ToastBean;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import router.AppRouter;
import toast.ToastManager;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u001a\u000e\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u001a.\u0010\b\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\b\u0010\t\u001a\u0004\u0018\u00010\u00012\b\u0010\n\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\f\u001a\u0016\u0010\r\u001a\u00020\u0005*\u0004\u0018\u00010\u000e2\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u001a\u0016\u0010\u000f\u001a\u00020\u0005*\u0004\u0018\u00010\u00102\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u001a\u001e\u0010\u0011\u001a\u00020\u0005*\u00020\u00072\b\u0010\t\u001a\u0004\u0018\u00010\u00012\b\u0010\n\u001a\u0004\u0018\u00010\u0001\u001a\n\u0010\u0012\u001a\u00020\u0013*\u00020\u0007\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"ALERT_TYPE",
        "", "EASY_FLOAT_RESULT", "LINK_TYPE", "goBackApp", "", "context", "Landroid/content/Context;",
        "linkCommonHandler", "actionType", "content", "extra", "Landroid/os/Bundle;", "dealAbstractButtonAction",
        "Lcom/prilanor/android/common/bean/ButtonBean;", "dealAbstractCommonAction",
        "Lcom/prilanor/android/common/bean/ActionItem;", "dealAction", "isScreenOrientationPortrait", "",
        "common_release"}, k = 2, mv = {1, 4, 2})
public final class ActionHandlerKt {
    @NotNull
    public static final String LINK_TYPE = "link";
    @NotNull
    public static final String ALERT_TYPE = "alert";
    @NotNull
    public static final String EASY_FLOAT_RESULT = "renroTecResult";

    public static final void dealAction(@NotNull Context context, @Nullable String actionType, @Nullable String content) {
        Intrinsics.checkNotNullParameter(context, "$this$dealAction");
        if (actionType != null) {
            switch (actionType.hashCode()) {
                case 3321850:
                    if (actionType.equals("link") && content != null && content.length() != 0) {
                        AppRouter.instance.openLink(context, content);
                    }
                    return;
                case 92899676:
                    actionType.equals("alert");
                    return;
                default:
                    return;
            }
        }
    }

    public static final boolean isScreenOrientationPortrait(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$isScreenOrientationPortrait");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static final void dealAbstractCommonAction(@Nullable ActionItem actionItem, @Nullable Context context) {
        if (context != null && actionItem != null) {
            ToastBean toastBean = actionItem.getToastBean();
            String toastContent = toastBean == null ? null : toastBean.getContent();
            if (!(toastContent == null || toastContent.length() == 0)) {
                ToastBean currentToastBean = actionItem.getToastBean();
                ToastManager.instance.show(currentToastBean != null ? currentToastBean.getContent() : null);
            }
            LinkBean linkBean = actionItem.getLinkBean();
            String linkContent = linkBean == null ? null : linkBean.getContent();
            if (!(linkContent == null || linkContent.length() == 0)) {
                LinkBean currentLinkBean = actionItem.getLinkBean();
                AppRouter.instance.navigateTo(context, currentLinkBean != null ? currentLinkBean.getContent() : null);
            }
            if (actionItem.getAlertBean() != null) {
                QDCommonCenterDialog alertDialog = new QDCommonCenterDialog();
                String alertTitle = actionItem.getAlertBean().getAlertTitle();
                if (!(alertTitle == null || alertTitle.length() == 0)) {
                    QDCommonCenterDialog.setTitle$default(alertDialog, actionItem.getAlertBean().getAlertTitle(), 0.0f, 0, null, 14, null);
                }
                String alertContent = actionItem.getAlertBean().getAlertContent();
                if (!(alertContent == null || alertContent.length() == 0)) {
                    QDCommonCenterDialog.setContent$default(alertDialog, actionItem.getAlertBean().getAlertContent(), 0.0f, 0, 0, null, 30, null);
                }
                ButtonBean leftButtonBean = actionItem.getAlertBean().getLeftButtonBean();
                ButtonBean rightButtonBean = actionItem.getAlertBean().getRightButtonBean();
                String textContent = leftButtonBean == null ? null : leftButtonBean.getTextContent();
                if (!(textContent == null || textContent.length() == 0)) {
                    QDCommonCenterDialog.setLeftButton$default(alertDialog, leftButtonBean != null ? leftButtonBean.getTextContent() : null, null, new Function2<DialogFragment, View, Unit>() {

                        @Override
                        public Unit invoke(@NotNull DialogFragment quickDialog, @NotNull View view) {
                            Intrinsics.checkNotNullParameter(quickDialog, "dialog");
                            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                            ActionHandlerKt.dealAbstractButtonAction(leftButtonBean, context);
                            quickDialog.dismiss();
                            return Unit.INSTANCE;
                        }
                    }, 2, null);
                }
                if (Intrinsics.areEqual(actionItem.getAlertBean().isShowClose(), Boolean.valueOf(true))) {
                    alertDialog.setCloseImageShow();
                }
                String rightTextContent = rightButtonBean == null ? null : rightButtonBean.getTextContent();
                if (!(rightTextContent == null || rightTextContent.length() == 0)) {
                    QDCommonCenterDialog.setRightButton$default(alertDialog, rightButtonBean != null ? rightButtonBean.getTextContent() : null, null, new Function2<DialogFragment, View, Unit>() {

                        @Override
                        public Unit invoke(@NotNull DialogFragment quickDialog, @NotNull View view) {
                            Intrinsics.checkNotNullParameter(quickDialog, "dialog");
                            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                            ActionHandlerKt.dealAbstractButtonAction(rightButtonBean, context);
                            quickDialog.dismiss();
                            return Unit.INSTANCE;
                        }
                    }, 2, null);
                }
                alertDialog.show(context, "common_action_alert");
            }
        }
    }

    public static final void dealAbstractButtonAction(@Nullable ButtonBean buttonBean, @Nullable Context context) {
        if (!(context == null || buttonBean == null)) {
            dealAbstractCommonAction(buttonBean.getActionBean(), context);
        }
    }

    // Applies the default for the extra argument when bit 8 of the mask is set
    public static void linkCommonHandler$default(Context context, String actionType, String content, Bundle bundle, int mask, Object unused) {
        if ((mask & 8) != 0) {
            bundle = null;
        }
        linkCommonHandler(context, actionType, content, bundle);
    }

    public static final void linkCommonHandler(@NotNull Context context, @Nullable String actionType, @Nullable String content, @Nullable Bundle extra) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (actionType != null) {
            int i = actionType.hashCode();
            if (i != 3321850) {
                if (i != 92899676) {
                    return;
                }
                actionType.equals("alert");
                return;
            }
            if (!actionType.equals(LINK_TYPE)) {
                return;
            }
            if (content != null && content.length() != 0) {
                AppRouter.instance.openLink(context, content);
            }
        }
    }

    // Returns to the app through its URL scheme, flagging the result for the floating window
    public static final void goBackApp(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent result = new Intent();
        result.setData(Uri.parse("exampleapp://"));
        result.putExtra(EASY_FLOAT_RESULT, true);
        result.setAction(Intent.ACTION_VIEW);
        context.startActivity(result);
    }
}
