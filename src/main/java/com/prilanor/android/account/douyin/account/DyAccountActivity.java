/*
 * Screen for the user's Douyin accounts, built on the refreshable MVVM base with its own layout
 * and view model. It reloads the view model's data whenever a Douyin login event arrives on the
 * event bus. When the view model emits an account id through its unbind LiveData, a confirmation
 * dialog is shown. Confirming dismisses the dialog and passes that id to the view model's unbind;
 * cancelling only dismisses it through the shared dismiss action. Both observers are bound to this
 * activity's lifecycle.
 */
package com.prilanor.android.account.douyin.account;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.databinding.AccountActivityDyAccountBinding;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmActivity;
import com.prilanor.android.uikit.dialog.QDCountDownCenterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.R;

@Route(path = "/myDouyin/index", extras = 10000)
public final class DyAccountActivity extends BaseRefreshMvvmActivity<AccountActivityDyAccountBinding, DyAccountViewModel> {

    @Override
    public int getLayout() {
        return R.layout.account_activity_dy_account;
    }

    @Override
    public Class<DyAccountViewModel> getViewModelClass() {
        return DyAccountViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // The boolean payload is ignored, so any login event, true or false, triggers
        // loadData(true). Passing this as the owner removes the observer when the activity is
        // destroyed.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DyAccountViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.loadData(true);
                }
            }
        });
        // If the view model or its unbind LiveData is null at this point, no observer is
        // registered, and unbind requests never show a dialog.
        DyAccountViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<String> liveData = viewModel.getUnbindObs();
            if (liveData != null) {
                liveData.observe(this, new Observer<String>() {
                    // accountId is final so the confirm callback below can capture it and unbind
                    // exactly the account whose emission opened this dialog.
                    @Override
                    public void onChanged(final String accountId) {
                        // Ask for confirmation before unbinding; the trailing ints are default-argument masks
                        QDCountDownCenterDialog.setConfirm(
                                QDCountDownCenterDialog.setCancel(
                                        QDCountDownCenterDialog.setContent(
                                                QDCountDownCenterDialog.setTitle(
                                                        QDCountDownCenterDialog.Builder.create(3),
                                                        "确定解绑/取消授权", 0, 0, null, 14, null),
                                                "如您参与了互关车、投稿、订阅等一切与授权相关的任务，都将被终止资格不利于您，请谨慎选择",
                                                0, ContextCompat.getColor(DyAccountActivity.this, R.color.color_5E5E5E), 0, 10, null),
                                        null, null, DyAccountDismissAction.INSTANCE, 3, null),
                                null, null, new Function2<DialogFragment, View, Unit>() {
                                    // The dialog is dismissed before unbinding, so it closes even
                                    // if the view model is gone. Unit.INSTANCE is returned because
                                    // the Kotlin Function2 contract requires a value.
                                    @Override
                                    public Unit invoke(DialogFragment dialogFragment, View contentView) {
                                        dialogFragment.dismiss();
                                        DyAccountViewModel viewModel = getViewModel();
                                        if (viewModel != null) {
                                            viewModel.unbind(accountId);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, 3, null).show(getSupportFragmentManager(), "authConfirmDialog");
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, not only on creation, so it is applied again each time
        // the screen becomes visible.
        setTitle("我的抖音号");
    }
}
