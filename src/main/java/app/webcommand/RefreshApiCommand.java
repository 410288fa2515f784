package app.webcommand;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import wendu.dsbridge.CompletionHandler;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0007\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/RefreshApiCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "Companion", "common_release"}, k = 1, mv = {1, 4, 2})
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class RefreshApiCommand implements WebViewCommand {
    @NotNull
    public static final String COUPON_DONE_SUBTYPE = "coupon_done";
    @NotNull
    public static final Companion Companion;
    @NotNull
    public static final String HOME_FANS_SUBTYPE = "home_fans";

    static {
        Companion = new Companion(null);
    }

    @Override
    @Nullable
    public String buildResult(@Nullable final JsBean jsBean, @Nullable final Data data) {
        return WebViewCommand.DefaultImpls.buildResult(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable final JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> component) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(component, "handler");
        Data data;
        final String subType;
        if (jsBean != null && (data = jsBean.getData()) != null) {
            subType = data.getSubType();
        } else {
            subType = null;
        }
        if (subType != null) {
            switch (subType) {
                case HOME_FANS_SUBTYPE:
                    // the mutual-fans lists read the source type to refresh: the task hall's (1); the
                    // home page's (0) reloads on every return anyway
                    LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getUPDATE_HOME_INDEX(), int.class).post(1);
                    break;
                case COUPON_DONE_SUBTYPE:
                    LiveEventBus.get("coupon_done", boolean.class).post(true);
                    break;
                default:
                    break;
            }
        }
    }

    @NotNull
    @Override
    public String name() {
        return "refresh_api";
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
