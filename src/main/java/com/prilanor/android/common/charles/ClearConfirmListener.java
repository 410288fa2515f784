/*
 * Clears the shared CharlesProxyManager when the clear dialog's confirm button is pressed; the
 * listener keeps no state, so one INSTANCE is reused.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import charles.CharlesProxyManager;

/**
 * [DialogInterface.OnClickListener] 清除确认监听器
 */
public final class ClearConfirmListener implements DialogInterface.OnClickListener {
    public static final ClearConfirmListener INSTANCE = new ClearConfirmListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CharlesProxyManager.Companion.getInstance().clear();
    }

    public ClearConfirmListener() {
        super();
    }
}
