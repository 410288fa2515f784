/*
 * Shows the account-logoff confirmation screen. It reads a warning text from the launching intent
 * and loads the base URL plus "app/logout" into a configured WebView. The confirm button opens a
 * dialog showing that warning; confirming there shows a toast and asks the view model to request
 * logoff. Cancel goes back to SettingActivity. Two view-model events are observed: logoff success
 * routes to the home screen and finishes this one, and the dialog event is handed back to the view
 * model. The WebView is paused, resumed and destroyed along with the activity.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.activity.SettingActivity;
import com.prilanor.android.mine.ui.viewmodel.ConfirmLogoffAccountViewModel;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.ViewExtensionsKt;

import app.config.UrlConfig;

import java.util.HashMap;

import router.AppRouter;
import toast.ToastManager;

import mine.R;

@Route(path = "/logoff/ConfirmLogoffAccount")
public final class ConfirmLogoffAccountActivity extends JetPackBaseVMActivity<ConfirmLogoffAccountViewModel> {

    /**
     * Starts empty, so the dialog shows an empty warning when the intent carries none.
     */
    public String logoffWarning = "";

    // Reads the logoff warning text passed in the intent extras.
    private final void initIntent() {
        Bundle extras = getIntent().getExtras();
        // Without extras the field keeps its current value.
        if (extras != null) {
            String string = extras.getString("logoff_warning", "");
            this.logoffWarning = string != null ? string : "";
        }

    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_confirm_logoff_account;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Runs first so the warning field is filled from the intent before any button can be
        // clicked.
        initIntent();

        final WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        // Settings and the client are applied before loadUrl, so they already govern the first
        // page load.
        initWebView(webView);
        ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(UrlConfig.INSTANCE.baseUrl() + "app/logout");

        ShapeTextView tvConfirm = (ShapeTextView) _$_findCachedViewById(R.id.tvConfirm);
        ViewExtensionsKt.onSafeClickOnly(tvConfirm, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                new NewCommonDialogFragment.Builder(ConfirmLogoffAccountActivity.this)
                        .setTitle("注销账号")
                        .setContent(ConfirmLogoffAccountActivity.this.getLogoffWarning())
                        .setCancelText("取消")
                        .setConfirmText("确认注销")
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The toast appears as soon as the user confirms, before the view
                                // model reports any result.
                                ToastManager.Companion.show("注销账号已申请");
                                ConfirmLogoffAccountViewModel viewModel = ConfirmLogoffAccountActivity.this.getViewModel();
                                // With no view model, only the toast is shown.
                                if (viewModel != null) {
                                    viewModel.requestLogoff();
                                }
                            }
                        }).show();
                return Unit.INSTANCE;
            }
        });

        ShapeTextView tvCancel = (ShapeTextView) _$_findCachedViewById(R.id.tvCancel);
        ViewExtensionsKt.onSafeClickOnly(tvCancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(ConfirmLogoffAccountActivity.this, SettingActivity.class);
                // With CLEAR_TOP, an existing SettingActivity in the task is brought forward and
                // the activities above it, including this one, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ConfirmLogoffAccountActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public Class<ConfirmLogoffAccountViewModel> getViewModelClass() {
        return ConfirmLogoffAccountViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Both observers use this activity as lifecycle owner, so their callbacks are tied to its
        // lifecycle.
        ConfirmLogoffAccountViewModel viewModel = getViewModel();
        (viewModel != null ? viewModel.getLogoffSuccessEvent() : null).observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object it) {
                // Opens the home route with the extra "home_tab_checked_change" set to the
                // home-tab label, then finish removes this screen from the back stack.
                AppRouter.Companion.navigate("/home/index", BundleKt.bundleOf(TuplesKt.to("home_tab_checked_change", "首页")));
                finish();
            }
        });
        ConfirmLogoffAccountViewModel viewModel2 = getViewModel();
        (viewModel2 != null ? viewModel2.getLogoffDialogEvent() : null).observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object it) {
                // The dialog event does no UI work here; it only calls back into the view model's
                // showLogoffDialog.
                ConfirmLogoffAccountViewModel viewModel = ConfirmLogoffAccountActivity.this.getViewModel();
                if (viewModel != null) {
                    viewModel.showLogoffDialog();
                }
            }
        });
    }

    public final String getLogoffWarning() {
        return this.logoffWarning;
    }

    public final void setLogoffWarning(String logoffWarning) {
        this.logoffWarning = logoffWarning;
    }

    /**
     * Configures the page's WebView. JavaScript, DOM storage, databases and geolocation are
     * enabled, zoom is disabled, and the page is fitted to the screen width.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // The default user agent is kept and " demoapp" is appended to it.
        String userUgent = settings.getUserAgentString();
        settings.setUserAgentString(userUgent + " demoapp");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
        }
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // This client cancels any request that hits an SSL error.
        webView.setWebViewClient(new LogoffWebViewClient());
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed together with the activity so it does not outlive the screen.
        super.onDestroy();
        ((WebView) _$_findCachedViewById(R.id.webView)).destroy();
    }

    @Override
    public void onPause() {
        // Forwarding pause and resume keeps the page's processing in step with the activity's
        // visibility.
        super.onPause();
        ((WebView) _$_findCachedViewById(R.id.webView)).onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WebView) _$_findCachedViewById(R.id.webView)).onResume();
    }

    /**
     * A lookup cache like the one in the video-monitor screen: filled lazily, with missing ids
     * stored as null and queried again on each call.
     */
    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    @Override
    public String returnActionBarTitle() {
        // Title for the action bar that useQDActionBar takes from the layout.
        return "确认注销";
    }

}
