/*
 * Auth dialog listener whose confirm and cancel callbacks both do nothing; each instance is
 * separate.
 */
package com.prilanor.android.homemodule.ui.fragment

import com.prilanor.android.common.dialog.RealAuthenticationDialog

class EmptyAuthCallback : RealAuthenticationDialog.OnAuthListener {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }
}
