/*
 * Wraps the Douyin open SDK to check whether Douyin is installed, authorize an account and open
 * Douyin pages by deep link. SDK setup runs lazily from the shared client key, and the static
 * initialized flag lets later calls skip it. Authorization goes straight to realAuth unless an
 * interceptor is registered; the interceptor gets a callback that runs realAuth on true. When
 * authorizing or opening a page fails, a toast is shown only if Douyin then tests as not
 * installed.
 */
package app.douyin;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import toast.ToastManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.prilanor.android.ibase.IBaseApp;

import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Description: 抖音相关工具类
 */
public final class DouYinUtils {
    /**
     * Set by initDouYin so later authorization calls skip SDK setup.
     */
    public static boolean initialized;
    /**
     * When set, douYinAuthorize defers to it instead of authorizing directly.
     */
    public static DyAuthInterceptor authInterceptor;
    @org.jetbrains.annotations.NotNull()
    public static final DouYinUtils INSTANCE = new DouYinUtils();
    @org.jetbrains.annotations.NotNull()
    public static final DouYinUtils instance = INSTANCE;
    
    /**
     * 抖音init
     */
    private final void initDouYin() {
        DouYinOpenApiFactory.init(new DouYinOpenConfig(DouYinConstants.clientKey));
        initialized = true;
    }
    
    /**
     * 判断是否安装抖音
     */
    public final boolean isDouYinAvilible(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity) {
        if (!initialized) {
            initDouYin();
        }
        // A null API only shows a toast; the check carries on below.
        if (DouYinOpenApiFactory.create(activity) == null) {
            ToastManager.INSTANCE.showToast("\u68c0\u6d4b\u6296\u97f3\u73af\u5883");
        }
        // Re-initializes the SDK and builds a fresh API before asking whether Douyin is installed.
        DouYinOpenApiFactory.init(new DouYinOpenConfig(DouYinConstants.clientKey));
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);
        if (api != null && api.isAppInstalled()) {
            return true;
        }
        // 重新初始化后再检查一次
        DouYinOpenApiFactory.init(new DouYinOpenConfig(DouYinConstants.clientKey));
        DouYinOpenApi retryApi = DouYinOpenApiFactory.create(activity);
        return retryApi != null && retryApi.isAppInstalled();
    }
    
    /**
     * 抖音授权
     */
    public final void douYinAuthorize(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, int refresh) {
        DyAuthInterceptor interceptor = authInterceptor;
        if (interceptor != null) {
            // realAuth runs only if the interceptor invokes this callback with true.
            interceptor.intercept(new AuthResultCallback(activity, refresh));
            return;
        }
        realAuth(activity, refresh);
    }
    
    /** Authorizes from [activity] with no refresh state; nothing happens without an activity. */
    public static void douYinAuthorize(@org.jetbrains.annotations.Nullable() android.app.Activity activity) {
        // A null activity is ignored; otherwise refresh 0 becomes the authorization state "0".
        if (activity != null) {
            INSTANCE.douYinAuthorize(activity, 0);
        }
    }

    /** Authorizes a Douyin account from [activity], with no refresh state. */
    public final void invokeRealAuth(@org.jetbrains.annotations.Nullable() android.app.Activity activity) {
        douYinAuthorize(activity);
    }

    /**
     * Package-private so AuthResultCallback can call it after interception.
     */
    final void realAuth(android.app.Activity activity, int refresh) {
        if (!initialized) {
            initDouYin();
        }
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);
        boolean failed = false;
        try {
            Authorization.Request request = new Authorization.Request();
            // The refresh value is sent as the state string, so refresh 2 sends state "2".
            request.state = String.valueOf(refresh);
            request.scope = "user_info,aweme.share,fans.list,following.list,video.list,video.data,video.comment,video.search,data.external.user,data.external.item,fans.data,star_top_score_display,fans.check";
            // A null API makes this call throw NullPointerException, which the catch records as a
            // failure.
            api.authorize(request);
        } catch (Throwable e) {
            failed = true;
        }
        // The toast appears only when authorization threw and Douyin then tests as not installed.
        if (failed && !INSTANCE.isDouYinAvilible(activity)) {
            ToastManager.INSTANCE.showToast(IBaseApp.Companion.getInstance().getString(R.string.uninstall_dou_yin_alert));
        }
    }
    
    /**
     * 跳转url
     */
    public final void startDouYinApp(@org.jetbrains.annotations.NotNull()
    java.lang.String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        // Needed because the application context, not an activity, starts this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(IBaseApp.Companion.getInstance(), intent, null);
    }
    
    /**
     * 跳转到各种详情页
     * @param type 1 音频 ， 2 视频详情页, 3 用户主页 4 话题
     */
    public final void openDYPage(@org.jetbrains.annotations.NotNull()
    android.content.Context context, int type, @org.jetbrains.annotations.Nullable()
    java.lang.String id) {
        boolean failed = false;
        try {
            if (type == 1) {
                INSTANCE.startDouYinApp("snssdk1128://music/detail/" + id);
            } else if (type == 2) {
                INSTANCE.startDouYinApp("snssdk1128://aweme/detail/" + id);
            } else if (type == 3) {
                INSTANCE.startDouYinApp("snssdk1128://user/profile/" + id);
            } else if (type == 4) {
                INSTANCE.startDouYinApp("snssdk1128://challenge/detail/" + id);
            }
        } catch (Throwable e) {
            failed = true;
        }
        // The install check casts context to Activity, so callers must pass an activity for this
        // path.
        if (failed && !INSTANCE.isDouYinAvilible((android.app.Activity) context)) {
            ToastManager.INSTANCE.showToast(IBaseApp.Companion.getInstance().getString(R.string.uninstall_dou_yin_alert));
        }
    }
    
    /**
     * 设置授权拦截器
     */
    public final void setAuthInterceptor(@org.jetbrains.annotations.NotNull()
    DyAuthInterceptor interceptor) {
        // Replaces any earlier interceptor for later douYinAuthorize calls.
        authInterceptor = interceptor;
    }
    
    private DouYinUtils() {
        super();
    }
}
