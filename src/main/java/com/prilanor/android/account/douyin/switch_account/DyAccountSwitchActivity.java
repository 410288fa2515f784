/*
 * Account-switching screen built on the refreshable MVVM base with its own layout and view model.
 * Whenever a Douyin login event is posted, it asks the view model to load its data again.
 */
package com.prilanor.android.account.douyin.switch_account;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.databinding.AccountActivitySwitchDyAccountBinding;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmActivity;

import resources.R;

@Route(path = "/accountExchange/index", extras = 10000)
public final class DyAccountSwitchActivity extends BaseRefreshMvvmActivity<AccountActivitySwitchDyAccountBinding, DyAccountSwitchViewModel> {

    @Override
    public int getLayout() {
        return R.layout.account_activity_switch_dy_account;
    }

    @Override
    public Class<DyAccountSwitchViewModel> getViewModelClass() {
        return DyAccountSwitchViewModel.class;
    }


    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // The event's boolean value is not read, so every login event causes loadData(true). The
        // observer is tied to this activity and stops when it is destroyed.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DyAccountSwitchViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.loadData(true);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the title is set again whenever the screen returns to the
        // foreground.
        setTitle("账号切换");
    }
}
