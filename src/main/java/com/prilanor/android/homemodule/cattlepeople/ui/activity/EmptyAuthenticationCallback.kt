/*
 * Singleton RealAuthenticationDialog.Callback whose onConfirm and onCancel both return immediately
 * without doing anything.
 */
package com.prilanor.android.homemodule.cattlepeople.ui.activity

import com.prilanor.android.common.dialog.RealAuthenticationDialog

internal object EmptyAuthenticationCallback : RealAuthenticationDialog.Callback {
    override fun onConfirm(): Unit {
    }

    override fun onCancel(): Unit {
    }
}
