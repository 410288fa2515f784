package com.prilanor.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import com.prilanor.android.module_message.ImStarter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.config.UrlConfig;
import app.share.config.PlatformInfo;
import app.share.core.QQConfig;
import app.share.core.ShareManager;
import app.share.core.SharePlatform;
import com.prilanor.android.common.utils.DyAuthExtension;
import com.prilanor.android.wx.WeiXinUtils;
import app.config.VendorUrlInterceptor;
import app.constant.ZXHelper;
import app.net.Net;
import util.Foreground;

/**
 * The app: sets up the network layer on the configured base URL, the router, the activity
 * trackers, sharing and the Douyin authorization pre-check, and holds the init config and the signed-in user.
 */
public class CustomApplication extends IBaseApp {
    public static final Companion Companion = new Companion();

    /** The route tables arouter-compiler makes for the app and for ARouter's own services. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    private InitBean initBean;

    public static CustomApplication getInstance() {
        return (CustomApplication) IBaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Foreground.init(this);
        AppForegroundUtil.instance.init(this);
        Net.getInstance().initialize(UrlConfig.getBaseUrl(), new ArrayList<>(java.util.List.of(new VendorUrlInterceptor())));
        initRouter();
        ImStarter.start(this);
        // the download library's context, which its manifest provider hands it where the platform starts providers
        com.liulishuo.okdownload.OkDownloadProvider.context = this;
        ZXHelper.INSTANCE.initOrNot(this);
        ZXHelper.INSTANCE.fetchZXID();
        initShare();
        DyAuthExtension.INSTANCE.registerDefaultAuthInterceptor();
    }

    /** The share platforms' keys (WeChat, QQ), which every share needs. */
    private void initShare() {
        String fileProvider = getPackageName() + ".fileprovider";
        ShareManager.instance.initConfigs(
                new PlatformInfo(SharePlatform.WX_CHAT, WeiXinUtils.WX_APP_ID, WeiXinUtils.WX_APP_SECRET, fileProvider),
                new PlatformInfo(SharePlatform.QQ, QQConfig.appId, QQConfig.appKey, fileProvider));
    }

    /**
     * ARouter finds its route tables by scanning the dex, or, for an unchanged app version, in the
     * list it cached; the list is written here so that the tables load without a dex.
     */
    private void initRouter() {
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            try {
                Class.forName(table);
                tables.add(table);
            } catch (ClassNotFoundException absent) {
                // a module without routes of that kind
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            cache.edit().putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }

    public final InitBean getInitBean() {
        return initBean;
    }

    public final void setInitBean(InitBean initBean) {
        this.initBean = initBean;
    }

    /** The signed-in user's id, null when signed out (not getUser(): Context has a getUser() of its own). */
    public final Object getLoginUser() {
        return account.AccountManager.isLoggedIn() ? account.UserManager.INSTANCE.getUserId() : null;
    }

    public static final class Companion {
        public final CustomApplication getInstance() {
            return CustomApplication.getInstance();
        }
    }
}
