/*
 * Authentication-dialog callback whose confirm and cancel both do nothing.
 */
package com.prilanor.android.homemodule.commerce.fm;

import com.prilanor.android.common.dialog.RealAuthenticationDialog;

public final class EmptyAuthListener implements RealAuthenticationDialog.Callback {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
