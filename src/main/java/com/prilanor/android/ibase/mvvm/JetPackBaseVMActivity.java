package com.prilanor.android.ibase.mvvm;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import router.AppRouter;

/**
 * Screen base with a view model made by CustomViewModelFactory: the model's actions go to
 * handleViewModelAction, then registerDataObservers runs, then the model's afterOnCreate.
 */
public abstract class JetPackBaseVMActivity<VM extends JetPackBaseViewModel> extends JetPackBaseActivity {
    public VM jetPackBaseVM;

    @NotNull
    public abstract Class<VM> getViewModelClass();

    public abstract void registerDataObservers();

    public VM getViewModel() {
        return jetPackBaseVM;
    }

    public VM getMViewModel() {
        return jetPackBaseVM;
    }

    public VM getVm() {
        return jetPackBaseVM;
    }

    /** Shows or hides the page's loading overlay. */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            showProgress("加载中...");
        } else {
            hideProgress();
        }
    }

    @CallSuper
    @Override
    public void initViewModel() {
        jetPackBaseVM = new ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass());
        jetPackBaseVM.getActionEvent().observe(this, action -> handleViewModelAction(action.getType(), action.getParams()));
        registerDataObservers();
        jetPackBaseVM.afterOnCreate();
    }

    /** Carries out the view model's actions; subclasses add their own types and call super. */
    @CallSuper
    public void handleViewModelAction(@NotNull String type, @Nullable Bundle params) {
        switch (type) {
            case "showProgress":
                showProgress(params != null && params.getString("progressMsg") != null ? params.getString("progressMsg") : "");
                break;
            case "hintProgress":
                hideProgress();
                break;
            case "showLoadingDialog":
                showLoadingDialog(params != null && params.getString("dialogMessage") != null ? params.getString("dialogMessage") : "");
                break;
            case "dismissLoadingDialog":
                dismissLoadingDialog();
                break;
            case "startActivity":
                AppRouter.Companion.navigate(this, params != null && params.getString("startActivityUrl") != null ? params.getString("startActivityUrl") : "", params);
                break;
            case "statusBarTransparent":
                setStatusBarTransparent(params != null && params.getBoolean("transparent"));
                break;
            case "finish_activity":
                finish();
                break;
            default:
                break;
        }
    }

    /** Lets the page draw under the status bar. */
    public void setFullScreen(boolean fullScreen) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), !fullScreen);
    }

    /** Dark status bar icons for a light page. */
    public void setLightStatusBar(boolean light) {
        new androidx.core.view.WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }
}
