/*
 * Starting login page offering a WeChat entry and a phone entry, both delegated to LoginVm.
 * Results arrive asynchronously: the WeChat auth code comes back on the app-wide event bus and is
 * passed to the view model, and a login-success event triggers navigation to the page recorded in
 * the launching intent. A pending-logoff result from the view model opens a dialog whose right
 * button saves the login and cancels the logoff. Views are fetched through an id-keyed cache.
 */
package com.prilanor.android.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import router.AppRouter;
import toast.ToastManager;

import res.R;

@Route(path = "/login/loginActivity")
public final class LoginActivity extends BaseMvvmActivity<ViewDataBinding, LoginVm> {

    // cache of views looked up by id
    public HashMap viewCache;

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        initLiveData();
        // the two ways in: WeChat, or the phone (one-tap login first, the SMS code page when that is not to be had)
        findView(R.id.tvWxLogin).setOnClickListener(view -> getViewModel().onWxChatLogin());
        findView(R.id.tvPhoneLogin).setOnClickListener(view -> getViewModel().checkGyPreLogin(false, ""));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public @NotNull
    Class<LoginVm> getViewModelClass() {
        return LoginVm.class;
    }

    private final void initLiveData() {
        // The WeChat SDK result is not returned to this activity directly; the code arrives on the
        // bus and is forwarded to wechatLogin, skipped if there is no view model.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String wechatCode) {
                LoginVm viewModel = (LoginVm)getViewModel();
                if (viewModel != null) {
                    viewModel.wechatLogin(wechatCode.toString());
                }
            }
        });
        // On login success, navigation to the requested page happens here, but this activity does
        // not finish itself in the code shown.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loginSuccess) {
                LoginActivity.this.jumpToTarget();
            }
        });
        LoginVm viewModel = (LoginVm)getViewModel();
        if (viewModel != null) {
            LiveData showLogoffInfoDialogData = viewModel.getShowLogoffInfoDialogData();
            if (showLogoffInfoDialogData != null) {
                showLogoffInfoDialogData.observe(this, new Observer<LoginBean>() {
                    @Override
                    public final void onChanged(final LoginBean loginBean) {
                        (new NewCommonDialogFragment.Builder(LoginActivity.this)).setTitle("您的账号已提交注销申请").setContent(loginBean.getLogoffInfo()).setLeftText("了解").setRightText("放弃注销").setRightClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                ToastManager.ToastManagerInstance.show("已取消注销账号");
                                LoginVm viewModel = (LoginVm)LoginActivity.this.getViewModel();
                                if (viewModel != null) {
                                    Intrinsics.checkNotNullExpressionValue(loginBean, "loginBean");
                                    // The login is saved first, then the pending logoff is
                                    // cancelled, each call guarded against a missing view model.
                                    viewModel.saveLoginInfo(loginBean);
                                }
                                viewModel = (LoginVm)LoginActivity.this.getViewModel();
                                if (viewModel != null) {
                                    viewModel.giveUpLogoffAccount();
                                }
                            }
                        }).show();
                    }
                });
            }
        }
    }

    /**
     * Reads the "ARouter_path" extra. When it is missing, empty, or the intent has no extras,
     * nothing happens. Otherwise the router opens that path with the full set of original extras,
     * e.g. a path "/a" plus other extras opens "/a" with all of them.
     */
    public final void jumpToTarget() {
        Intent intent = this.getIntent();
        Bundle extras;
        String targetPage = intent != null && (extras = intent.getExtras()) != null ? extras.getString("ARouter_path", "") : null;
        boolean isShow = targetPage != null && targetPage.length() > 0;
        if (isShow == true) {
            AppRouter.Companion companion = AppRouter.companion;
            Intent currentIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
            companion.navigate(targetPage, currentIntent.getExtras());
        }
    }

    /**
     * Id-keyed view cache: the first lookup per id hits findViewById, and later ones reuse it
     * unless the stored value was null.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Drops all cached views so later findView calls look them up again; it does nothing if the
     * cache was never created.
     */
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
