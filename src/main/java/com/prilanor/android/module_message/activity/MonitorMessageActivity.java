/*
 * Shows the monitor message list through BaseListMvvmActivity, with MonitorMessageViewModel as its
 * data source. Each start sets the bar title and a read-all button whose tap calls readAll, and
 * observes the view model's readAllVisible LiveData so the button is shown or hidden as that value
 * changes.
 */
package com.prilanor.android.module_message.activity;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.module_message.databinding.MessageActivityMonitorBinding;
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import message.R;

/**
 * 监控消息列表
 */
@Route(path = "/message/monitor", extras = 10000)
public final class MonitorMessageActivity extends BaseListMvvmActivity<MessageActivityMonitorBinding, MonitorMessageViewModel> {

    @Override
    public int getLayout() {
        return R.layout.message_activity_monitor;
    }

    @NotNull
    @Override
    public Class<MonitorMessageViewModel> getViewModelClass() {
        return MonitorMessageViewModel.class;
    }

    /**
     * Kept in a field so every onStart passes the same instance; LiveData ignores a second observe
     * call for an observer already attached to this owner, so repeated starts add no duplicates.
     */
    private final Observer<Boolean> readAllVisibleObserver = new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean it) {
            BaseActivity activity = MonitorMessageActivity.this;
            // A null value throws here, since it is unboxed to set the menu visibility.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            activity.setRightMenuVisible(it.booleanValue());
        }
    };

    /**
     * This runs on every start, not once, so the title and the read-all button are set up again
     * each time the screen comes back to the foreground; the same observer instance is reused.
     */
    @Override
    public void onStart() {
        super.onStart();
        setActionBarTitleText("监控消息");
        String readText = getString(R.string.message_str_read_all);
        Intrinsics.checkNotNullExpressionValue(readText, "getString(R.string.message_str_read_all)");
        setActionBarRightText(readText, R.drawable.icon_clean_unread, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The view model is read when tapped; if it is null, the tap does nothing.
                MonitorMessageViewModel viewModel = MonitorMessageActivity.this.getListViewModel();
                if (viewModel != null) {
                    viewModel.readAll();
                }
            }
        });

        MonitorMessageViewModel viewModel = getListViewModel();
        if (viewModel != null) {
            // With no view model or no LiveData, nothing is observed and the button's visibility
            // is left untouched.
            LiveData<Boolean> readAllVisible = viewModel.getReadAllVisible();
            if (readAllVisible != null) {
                readAllVisible.observe(this, readAllVisibleObserver);
            }
        }
    }
}
