package app.common2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.CommonPayReq;

import fi.k0_2;

import kh.d2_2;

import bl.d_2;
import bl.e_2;

/**
 * <pre>
 *     dec  : 支付弹窗启动处理类
 * </pre>
 */
public final class PayDialogLauncher {

    @d_2
    public static final PayDialogLauncher INSTANCE = new PayDialogLauncher();

    /**
     * Opens the pay dialog with channel 2.
     */
    public final void showPayDialogChannel2(@d_2 DialogFragment baseDialog, @d_2 Activity activity, @e_2 CommonPayReq commonPayReq) {
        k0_2.e(baseDialog, "baseDialog");
        k0_2.e(activity, "activity");
        showPayDialog(2, baseDialog, activity, commonPayReq);
    }

    /**
     * Opens the pay dialog with channel 1.
     */
    public final void showPayDialogChannel1(@d_2 DialogFragment baseDialog, @d_2 Activity activity, @e_2 CommonPayReq commonPayReq) {
        k0_2.e(baseDialog, "baseDialog");
        k0_2.e(activity, "activity");
        showPayDialog(1, baseDialog, activity, commonPayReq);
    }

    /**
     * @param payChannelFrom pay channel the dialog is opened from
     * @param baseDialog     baseDialog
     * @param activity       activity
     * @param commonPayReq   commonPayReq
     */
    public final void showPayDialog(int payChannelFrom, @d_2 DialogFragment baseDialog, @d_2 Activity activity, @e_2 CommonPayReq commonPayReq) {
        k0_2.e(baseDialog, "baseDialog");
        k0_2.e(activity, "activity");
        // Only a FragmentActivity has the support fragment manager needed to show the dialog; any
        // other activity throws.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("activity 必须继承自 FragmentActivity");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        Bundle bundle = new Bundle();
        bundle.putInt("pay_channel_from", payChannelFrom);
        // Gson turns a null request into the text "null", so the dialog always receives a string.
        bundle.putString("common_pay_req", new Gson().toJson(commonPayReq));
        d2_2 unit = d2_2.a;
        // Arguments must be set before show, and they replace any arguments the dialog already
        // had.
        baseDialog.setArguments(bundle);
        // The dialog is added under the tag "pay_dialog".
        baseDialog.show(fragmentActivity.getSupportFragmentManager(), "pay_dialog");
    }
}
