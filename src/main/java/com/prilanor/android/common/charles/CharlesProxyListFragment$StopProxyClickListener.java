package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import charles.CharlesProxyManager;

/**
 * Stops all proxies once the clear dialog is confirmed.
 */
public final class CharlesProxyListFragment$StopProxyClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener is stateless, so one shared instance serves every dialog.
     */
    public static final CharlesProxyListFragment$StopProxyClickListener instance = new CharlesProxyListFragment$StopProxyClickListener();

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        // Runs only from the dialog's positive button and stops every proxy, not just the listed
        // ones.
        CharlesProxyManager.Companion.getInstance().stopAll();
    }
}
