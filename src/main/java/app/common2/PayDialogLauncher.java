/*
 * Opens a pay dialog fragment on a FragmentActivity, passing it a channel number and the payment
 * request, serialized to JSON, in its arguments Bundle. The two channel methods fix the channel at
 * 1 or 2 and hand off to showPayDialog.
 */
package app.common2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.CommonPayReq;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     dec  : 支付弹窗启动处理类
 * </pre>
 */
public final class PayDialogLauncher {

    @NotNull
    public static final PayDialogLauncher INSTANCE = new PayDialogLauncher();

    public final void showPayDialogChannel2(@NotNull DialogFragment baseDialog, @NotNull Activity activity, @Nullable CommonPayReq commonPayReq) {
        Intrinsics.checkNotNullParameter(baseDialog, "baseDialog");
        Intrinsics.checkNotNullParameter(activity, "activity");
        showPayDialog(2, baseDialog, activity, commonPayReq);
    }

    public final void showPayDialogChannel1(@NotNull DialogFragment baseDialog, @NotNull Activity activity, @Nullable CommonPayReq commonPayReq) {
        Intrinsics.checkNotNullParameter(baseDialog, "baseDialog");
        Intrinsics.checkNotNullParameter(activity, "activity");
        showPayDialog(1, baseDialog, activity, commonPayReq);
    }

    /**
     * @param payChannelFrom pay channel the dialog is opened from
     * @param baseDialog     baseDialog
     * @param activity       activity
     * @param commonPayReq   commonPayReq
     */
    public final void showPayDialog(int payChannelFrom, @NotNull DialogFragment baseDialog, @NotNull Activity activity, @Nullable CommonPayReq commonPayReq) {
        Intrinsics.checkNotNullParameter(baseDialog, "baseDialog");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Rejects a plain Activity before the dialog is touched, because only a FragmentActivity
        // supplies the support FragmentManager that show() needs.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("activity 必须继承自 FragmentActivity");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        Bundle bundle = new Bundle();
        bundle.putInt("pay_channel_from", payChannelFrom);
        // Gson turns a null request into the text "null", so this key is always present in the
        // Bundle.
        bundle.putString("common_pay_req", new Gson().toJson(commonPayReq));
        Unit unit = Unit.INSTANCE;
        // The arguments must be attached before show(), so they are already in place when the
        // fragment is added under the tag "pay_dialog".
        baseDialog.setArguments(bundle);
        baseDialog.show(fragmentActivity.getSupportFragmentManager(), "pay_dialog");
    }
}
