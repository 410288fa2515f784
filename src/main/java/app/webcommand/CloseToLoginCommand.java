/*
 * Finishes the hosting web activity when that is the context. In every case it then routes to the
 * login screen, using the context from the Foreground tracker rather than the passed one.
 */
package app.webcommand;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import router.AppRouter;
import util.Foreground;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class CloseToLoginCommand implements WebViewCommand {

    @Override
    public void execute(@org.jetbrains.annotations.Nullable JsBean parameters, @org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull wendu.dsbridge.CompletionHandler<String> handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
        AppRouter.Companion router = AppRouter.Companion;
        // Using the Foreground context keeps navigation apart from the activity that may have just
        // been finished. Navigation runs even when context is not a WebViewActivity.
        Foreground foreground = Foreground.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
        // This route path must match the one registered for the login activity in AppRouter.
        router.navigate(foreground.getContext(), "/login/loginActivity");
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String name() {
        // This is the bridge name the page calls.
        return "close_to_login";
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String toJsonString(@org.jetbrains.annotations.Nullable JsBean bean, @org.jetbrains.annotations.Nullable Data data) {
        return WebViewCommand.WebViewCommandDefaults.toJsonString(this, bean, data);
    }
}
