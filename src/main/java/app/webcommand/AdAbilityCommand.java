package app.webcommand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.ad.AdConfig;
import app.ad.AdLoader;
import app.util.AdController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonExpressAdDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.text.StringsKt;
import wendu.dsbridge.CompletionHandler;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/AdAbilityCommand;",
        "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters",
        "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler",
        "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class AdAbilityCommand implements WebViewCommand {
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
        String subType;
        Integer parsedSubType;
        final int adStyle;
        if (jsBean != null && (data = jsBean.getData()) != null && (subType = data.getSubType()) != null
                && (parsedSubType = StringsKt.toIntOrNull(subType)) != null) {
            adStyle = parsedSubType;
        } else {
            adStyle = 1;
        }
        String id = null;
        // subType 1 shows the ad at once, 2 posts a banner config, 4 shows an express ad in a dialog
        switch (adStyle) {
            case 4: {
                final CharSequence adId;
                if (jsBean != null && (data = jsBean.getData()) != null) {
                    adId = data.getId();
                } else {
                    adId = null;
                }
                if (adId == null || adId.length() == 0) {
                    return;
                }
                final AdLoader adLoader = AdLoader.Companion.getInstance();
                final int type = jsBean != null && (data = jsBean.getData()) != null ? data.getType() : 0;
                if (jsBean != null) {
                    data = jsBean.getData();
                    if (data != null) {
                        id = data.getId();
                    }
                }
                final int clickLimit = jsBean != null && (data = jsBean.getData()) != null ? data.getClickLimit() : 3;
                final int channelId = jsBean != null && (data = jsBean.getData()) != null ? data.getChannelId() : -1;
                final AdController adController = adLoader.createController(context, new AdConfig(type, 4, id, 0, clickLimit, channelId, 8, null), (LifecycleOwner) context);
                if (adController != null) {
                    adController.loadExpressAd(258, new ExpressAdLoadedCallback(adController, context));
                }
                return;
            }
            case 1: {
                final AdLoader adLoader = AdLoader.Companion.getInstance();
                final int type = jsBean != null && (data = jsBean.getData()) != null ? data.getType() : 1;
                final int adType;
                if (jsBean != null && (data = jsBean.getData()) != null && (subType = data.getSubType()) != null
                        && (parsedSubType = StringsKt.toIntOrNull(subType)) != null) {
                    adType = parsedSubType;
                } else {
                    adType = 1;
                }
                if (jsBean != null) {
                    data = jsBean.getData();
                    if (data != null) {
                        id = data.getId();
                    }
                }
                final int clickLimit = jsBean != null && (data = jsBean.getData()) != null ? data.getClickLimit() : 3;
                final int channelId = jsBean != null && (data = jsBean.getData()) != null ? data.getChannelId() : -1;
                final AdController adController = adLoader.createController(context, new AdConfig(type, adType, id, 0, clickLimit, channelId, 8, null), (LifecycleOwner) context);
                if (adController != null) {
                    adController.show();
                }
                return;
            }
            case 2: {
                final Observable<OutAdConfig> post = LiveEventBus.get("web_view_banner_adv", OutAdConfig.class);
                if (jsBean != null) {
                    data = jsBean.getData();
                    if (data != null) {
                        id = data.getId();
                    }
                }
                final int type = jsBean != null && (data = jsBean.getData()) != null ? data.getType() : 1;
                Integer value;
                final int width = jsBean != null && (data = jsBean.getData()) != null && (value = data.getWidth()) != null ? value : 0;
                final int height = jsBean != null && (data = jsBean.getData()) != null && (value = data.getHeight()) != null ? value : 0;
                final int channelId = jsBean != null && (data = jsBean.getData()) != null ? data.getChannelId() : -1;
                final Integer marginBottom = jsBean != null && (data = jsBean.getData()) != null && (value = data.getMarginBottom()) != null ? value : 0;
                int adType = 0;
                if (jsBean != null) {
                    data = jsBean.getData();
                    if (data != null) {
                        final Integer dataAdType = data.getAdType();
                        if (dataAdType != null) {
                            adType = dataAdType;
                        }
                    }
                }
                final Integer boxedAdType = adType;
                final int clickLimit = jsBean != null && (data = jsBean.getData()) != null ? data.getClickLimit() : 3;
                post.post(new OutAdConfig(id, type, width, height, channelId, marginBottom, boxedAdType, clickLimit, type, id));
                return;
            }
            default:
                break;
        }
    }

    @NotNull
    @Override
    public String name() {
        return "native_ad_ability";
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
            "", "it", "Landroid/view/View;", "invoke"}, k = 3, mv = {1, 4, 2})
    public static final class ExpressAdLoadedCallback extends Lambda implements Function1 {
        public final AdController adController;
        public final Context context;

        public ExpressAdLoadedCallback(final AdController adController, final Context context) {
            super(1);
            this.adController = adController;
            this.context = context;
        }

        public final void onViewLoaded(@Nullable final View view) {
            if (view != null) {
                new QDCommonExpressAdDialog().setAdContent(new ExpressAdContent(view, this)).showDialog(context, "expressAd");
            }
        }

        @Override
        public Object invoke(final Object o) {
            onViewLoaded((View) o);
            return Unit.INSTANCE;
        }
    }

    public static final class ExpressAdContent extends Lambda implements Function2 {
        public final View view;
        public final ExpressAdLoadedCallback callback;

        public ExpressAdContent(final View view, final ExpressAdLoadedCallback callback) {
            super(2);
            this.view = view;
            this.callback = callback;
        }

        public final void attachTo(@NotNull final ViewGroup container, @NotNull final LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            container.addView(view);
            callback.adController.bindLifecycle(lifecycleOwner);
        }

        @Override
        public Object invoke(final Object o, final Object o1) {
            attachTo((ViewGroup) o, (LifecycleOwner) o1);
            return Unit.INSTANCE;
        }
    }
}
