/*
 * Once the dialog reports the phone as verified, navigates to "/my/verifyOldPhone" with the phone
 * under "phone_number". Cancelling does nothing.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.Bundle
import com.prilanor.android.common.dialog.PhoneSafetyVerificationDialog
import router.AppRouter

class PhoneVerifyDialogCallback(private val phone: String) : PhoneSafetyVerificationDialog.PhoneSafetyVerificationDialogCallback {
    override fun onVerified() {
        val bundle = Bundle()
        bundle.putString("phone_number", phone)
        AppRouter.instance.navigate("/my/verifyOldPhone", bundle)
    }

    override fun onCancel() {

    }
}
