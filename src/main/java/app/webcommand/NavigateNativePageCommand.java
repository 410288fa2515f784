/*
 * Routes the web page to a native page named by the request's target path, through
 * AppRouter.navigate. Before navigating, the path is checked for "videoRemind/index" or
 * "/bigGunRemind/index". If either matches and the context is a WebViewActivity, that activity is
 * told to refresh when the user comes back. The handler is never completed.
 */
package app.webcommand;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import com.google.auto.service.AutoService;
import router.AppRouter;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class NavigateNativePageCommand implements WebViewCommand {


    @Override
    @Nullable
    public String toJsonString(JsBean parameters, Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, parameters, data);
    }


    @Override
    @NonNull
    public String name() {
        return "navigate_native_page";
    }

    @Override
    public void execute(@Nullable JsBean parameters, @NonNull Context context, @NonNull CompletionHandler<String> handler) {
        // 跳转到指定页面时，回退后刷新当前页
        if (parameters != null && parameters.getData() != null && parameters.getData().getTargetPath() != null
                && kotlin.text.StringsKt.contains((CharSequence) parameters.getData().getTargetPath(), (CharSequence) "videoRemind/index", false)
                && context instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) context;
            webViewActivity.setBackRefresh(true);
        } else {
            if (parameters != null && parameters.getData() != null && parameters.getData().getTargetPath() != null
                    && kotlin.text.StringsKt.contains((CharSequence) parameters.getData().getTargetPath(), (CharSequence) "/bigGunRemind/index", false)
                    && context instanceof WebViewActivity) {
                WebViewActivity webViewActivity = (WebViewActivity) context;
                webViewActivity.setBackRefresh(true);
            }
        }
        // Navigation runs for every request, whether or not the refresh flag was set, and a
        // missing path is passed as an empty string.
        AppRouter.Companion companion = AppRouter.Companion;
        companion.navigate(context, parameters != null && parameters.getData() != null && parameters.getData().getTargetPath() != null
                ? parameters.getData().getTargetPath() : "");
    }
}
