/*
 * Click listener for the left button of AccountVerifyStatusDialog, labelled close or OK depending
 * on status, which dismisses that dialog.
 */
package com.prilanor.android.homemodule.huguan.dialog;

import android.view.View;

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;

public final class DismissClickListener implements View.OnClickListener {
    public final AccountVerifyStatusDialog this$0;
    public final AuthInfoBean $authInfoBean;
    public final View $rootView;

    @Override
    public final void onClick(View view) {
        // Only dismisses the dialog; unlike ReVerifyClickListener, it never calls onReVerifyClick.
        this.this$0.dismiss();
    }

    public DismissClickListener(View rootView, AccountVerifyStatusDialog dialog, AuthInfoBean authInfoBean) {
        this.$rootView = rootView;
        this.this$0 = dialog;
        this.$authInfoBean = authInfoBean;
    }
}
