package app.webcommand;

import android.app.Activity;
import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.RealAuthenticationDialog;

import util.Foreground;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import wendu.dsbridge.CompletionHandler;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/RealNameAuthCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class RealNameAuthCommand implements WebViewCommand {
    @Override
    @Nullable
    public String buildResult(@Nullable final JsBean jsBean, @Nullable final Data data) {
        return WebViewCommand.DefaultImpls.buildResult(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable final JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> component) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(component, "handler");
        final RealAuthenticationDialog realAuthenticationDialog = new RealAuthenticationDialog();
        realAuthenticationDialog.setCallBack(new RealNameAuthCallback(component));
        final Foreground foreground = Foreground.get();
        Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
        final Activity activity = foreground.getCurActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "Foreground.get().curActivity");
        realAuthenticationDialog.showDialog(activity, "realAuthenticationDialog");
    }

    @NotNull
    @Override
    public String name() {
        return "real_name_authentication";
    }
}
