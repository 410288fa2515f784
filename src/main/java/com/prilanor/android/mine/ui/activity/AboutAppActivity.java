/*
 * Builds the about screen: it shows an underlined filing-record number that opens a lookup page,
 * shows the app's version name, then asks the view model to check for an upgrade. The view model's
 * download-info LiveData drives the upgrade button. When the upgrade is flagged to show, the
 * button is enabled and a click starts one APK download; otherwise it is disabled. All view
 * lookups go through a lazily built id-to-view cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.viewmodel.AboutAppVM;
import com.prilanor.android.uikit.common.QDActionBar;

import common.service.ApkDownloader;

import kotlin.jvm.functions.Function1;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import mine.R;

import router.AppRouter;
import app.util.AppUtils;
import toast.ToastManager;

@Route(path = "/aboutPrilanor/index")
@SuppressLint("SetTextI18n")
public final class AboutAppActivity extends JetPackBaseVMActivity<AboutAppVM> {

    /**
     * Set when the first download starts and not cleared anywhere in this class, so every later
     * click on this activity instance only shows the wait toast.
     */
    public boolean isStartDownLoad;
    /**
     * Holds view id to View pairs; it is created on the first lookup and emptied by
     * clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_about_app;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) this.findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        TextView textView = (TextView) this.findCachedViewById(R.id.recordNumber);
        // Html.fromHtml turns the <u> tag into an underline span, so the number looks like a link.
        textView.setText(Html.fromHtml("<u>浙ICP备2021024585号-8A</u>"));
        ((TextView) this.findCachedViewById(R.id.recordNumber)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the lookup page in the app's web view; the query parameter is passed
                // through as part of the URL.
                AppRouter.INSTANCE.openWeb(AboutAppActivity.this, "http://beian.miit.gov.cn?isShowToolBar=1");
            }
        }));
        textView = (TextView) this.findCachedViewById(R.id.tvVersion);
        // A version name of "1.2.0" is shown as "版本1.2.0".
        textView.setText("版本" + AppUtils.getVersionName(this));
        // The result arrives later through getApkDownloadInfo, which registerDataObservers
        // observes.
        this.getViewModel().checkUpgrade();
    }

    @Override
    public Class<AboutAppVM> getViewModelClass() {
        return AboutAppVM.class;
    }

    @Override
    public void registerDataObservers() {
        this.getViewModel().getApkDownloadInfo().observe(this, (new Observer<ApkDownloadBean>() {
            @Override
            public final void onChanged(ApkDownloadBean t) {
                // The bean's upgrade flag picks between an enabled download button and a disabled
                // "already latest" label.
                if (t.getUpgrade().getShow()) {
                    TextView upVersion = (TextView) AboutAppActivity.this.findCachedViewById(R.id.tvUpVersion);
                    upVersion.setText("立即升级为最新版");
                    upVersion = (TextView) AboutAppActivity.this.findCachedViewById(R.id.tvUpVersion);
                    upVersion.setEnabled(true);
                    upVersion = (TextView) AboutAppActivity.this.findCachedViewById(R.id.tvUpVersion);
                    if (upVersion != null) {
                        // The Function1 adapter forwards to onClick and returns Unit, the shape
                        // the Kotlin extension expects.
                        ViewExtensionsKt.onSafeClickOnly(upVersion, (new Function1() {
                            @Override
                            public Object invoke(Object view) {
                                this.onClick((View) view);
                                return Unit.INSTANCE;
                            }

                            public final void onClick(View it) {
                                AboutAppActivity activity = AboutAppActivity.this;
                                // Captures the bean from this emission, so the click downloads the
                                // URL that came with it.
                                ApkDownloadBean bean = t;
                                AboutAppActivity.startDownLoadFromObserver(activity, bean);
                            }
                        }));
                    }
                } else {
                    TextView upVersion = (TextView) AboutAppActivity.this.findCachedViewById(R.id.tvUpVersion);
                    upVersion.setText("当前已是最新版");
                    upVersion = (TextView) AboutAppActivity.this.findCachedViewById(R.id.tvUpVersion);
                    upVersion.setEnabled(false);
                }

            }
        }));
    }

    // A second click while the download is running only shows a hint.
    private final void startDownLoad(ApkDownloadBean bean) {
        // Blocks a second download for as long as the flag stays set.
        if (this.isStartDownLoad) {
            ToastManager.INSTANCE.showToast("后台下载中请稍等...");
        } else {
            ApkDownloader.INSTANCE.download(this, bean.getUpgrade().getUrl());
            // The flag is set right after the download is handed off, so a repeat tap takes the
            // toast branch.
            this.isStartDownLoad = true;
        }
    }

    // Views are looked up once and then served from the cache.
    @Override
    public View findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        // A null lookup result is stored too, but it reads back as null, so findViewById is tried
        // again on the next call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public String returnActionBarTitle() {
        return "关于轻草";
    }

    /**
     * Static bridge that lets the anonymous observer reach the private startDownLoad.
     */
    public static final void startDownLoadFromObserver(AboutAppActivity activity, ApkDownloadBean bean) {
        activity.startDownLoad(bean);
    }
}
