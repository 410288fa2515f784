/*
 * Shows the wallet message list through BaseListMvvmActivity, with WalletMessageViewModel as its
 * data source. Each start sets the bar title and a read-all button whose tap calls readAll, and
 * ties the button's visibility to the view model's readAllVisible LiveData.
 */
package com.prilanor.android.module_message.activity;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.module_message.databinding.MessageActivityWalletBinding;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import message.R;

/**
 * 钱包消息列表
 *
 */
@Route(path = "/message/wallet", extras = 10000)
public final class WalletMessageActivity extends BaseListMvvmActivity<MessageActivityWalletBinding, WalletMessageViewModel> {

    @Override
    public int getLayout() {
        return R.layout.message_activity_wallet;
    }

    @NotNull
    @Override
    public Class<WalletMessageViewModel> getViewModelClass() {
        return WalletMessageViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        setActionBarTitleText("钱包消息");
        String readText = getString(R.string.message_str_read_all);
        Intrinsics.checkNotNullExpressionValue(readText, "getString(R.string.message_str_read_all)");
        setActionBarRightText(readText, R.drawable.icon_clean_unread, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view model is looked up when tapped; if it is null, the tap is ignored.
                WalletMessageViewModel viewModel = WalletMessageActivity.this.getListViewModel();
                if (viewModel != null) {
                    viewModel.readAll();
                }
            }
        });

        WalletMessageViewModel viewModel = getListViewModel();
        if (viewModel != null) {
            LiveData<Boolean> readAllVisible = viewModel.getReadAllVisible();
            if (readAllVisible != null) {
                // A new observer object is built on every start, so all observers this activity
                // holds on this LiveData are dropped first; without that, each return to the
                // foreground would stack one more.
                readAllVisible.removeObservers(this);
                readAllVisible.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean it) {
                        BaseActivity activity = WalletMessageActivity.this;
                        // A null value throws here, since it is unboxed to set the menu
                        // visibility.
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        activity.setRightMenuVisible(it.booleanValue());
                    }
                });
            }
        }
    }
}
