/*
 * Handles the right "re-verify" button of AccountVerifyStatusDialog, which is visible only for
 * status 4, by dismissing the dialog and then running its onReVerifyClick callback.
 */
package com.prilanor.android.homemodule.huguan.dialog;

import android.view.View;

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReVerifyClickListener implements View.OnClickListener {
    public final AccountVerifyStatusDialog this$0;
    public final AuthInfoBean $authInfoBean;
    public final View $rootView;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the callback runs; if the callback is null, only the
        // dismissal happens.
        this.this$0.dismiss();
        Function0<Unit> callback = this.this$0.onReVerifyClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    public ReVerifyClickListener(View rootView, AccountVerifyStatusDialog dialog, AuthInfoBean authInfoBean) {
        this.$rootView = rootView;
        this.this$0 = dialog;
        this.$authInfoBean = authInfoBean;
    }
}
