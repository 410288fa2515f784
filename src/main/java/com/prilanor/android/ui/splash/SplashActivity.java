package com.prilanor.android.ui.splash;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import org.jetbrains.annotations.NotNull;

import router.AppRouter;
import splash.PrivacyServiceImpl;
import splash.SplashEvent;
import utils.KvStore;

/**
 * The launcher: asks for privacy consent on a first run, then fetches the init config and, once it
 * came back (or failed), opens the main tab host.
 */
@Route(path = "/app/launch")
public final class SplashActivity extends BaseMvvmActivity<ViewDataBinding, SplashViewModel> {
    private final SplashEvent event = new SplashEvent();

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @NotNull
    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    /** A restarted process begins here, so the splash does not send itself back to the splash. */
    @Override
    public boolean needCheckAppLife() {
        return false;
    }

    /** The process runs from here: the pages it opens (the consent's agreements too) need no restart through the splash. */
    @Override
    public void afterOnCreate() {
        IBaseApp.getInstance().setAppState(1);
        SplashViewModel viewModel = getViewModel();
        viewModel.getEventData().observe(this, e -> event.handleEvent(this, e.getType()));
        if (KvStore.getBoolean("is_agree_pri", false)) {
            viewModel.appInitConfig();
        } else {
            new PrivacyServiceImpl().show2(1);
        }
    }

    /** The launch is complete: the main tab host opens with the launch extras (push url, IM from). */
    public final void afterInit() {
        AppRouter.navigate(this, "/home/index", getIntent().getExtras());
        finish();
    }
}
