/*
 * Handles the page's "open_wechat" call by starting WeChat through its package launch intent. It
 * shows the uninstall_alert string as a toast when WeiXinUtils reports the app missing.
 */
package app.webcommand;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.wx.WeiXinUtils;

import app.common.R;
import toast.ToastManager;
import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(value = WebViewCommand.class)
public final class OpenWeChatCommand implements WebViewCommand {
    @Override public String name() {
        return "open_wechat";
    }

    @Override public void execute(JsBean bean, Context context, CompletionHandler<String> handler) {
        // The install check, package lookup and start all use the application context; only the
        // toast text comes from the passed context.
        if (WeiXinUtils.Companion.isWeiXinInstalled(IBaseApp.Companion.getInstance().getApplicationContext())) {
            PackageManager packageManager = IBaseApp.Companion.getInstance().getApplicationContext().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            IBaseApp.Companion.getInstance().getApplicationContext().startActivity(intent);
        } else {
            ToastManager.Companion.show(context.getString(R.string.uninstall_alert));
        }
    }
}
