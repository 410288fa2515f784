/*
 * Confirm-button handler for the push dialog. It sets the WebViewActivity's check-push flag, then
 * opens the push settings; the cast relies on OpenPushCommand passing a WebViewActivity.
 */
package app.webcommand;

import android.content.Context;
import android.view.View;

import com.prilanor.android.common.view.web.WebViewActivity;

import app.common2.PushUtils;

final class PushSettingsClickListener implements View.OnClickListener {
    private final Context context;

    PushSettingsClickListener(Context context) {
        this.context = context;
    }


    @Override public final void onClick(View view) {
        ((WebViewActivity) this.context).setCheckPush(true);
        PushUtils.Companion.openPushSettings(context);
    }
}
