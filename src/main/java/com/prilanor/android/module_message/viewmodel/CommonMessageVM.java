/*
 * View model for a message list that passes its loading and deleting work to a CommonMessageModel,
 * which setMessageType creates on first use. Until setMessageType runs, refresh and loadMore do
 * nothing and the observed-data getters return null, so it has to be called first. The
 * shouldRefresh flag marks a reload as pending: initRefreshStatus sets it, while refresh and
 * clearDelayRefresh clear it. delayRefreshLiveData emits true to ask observers for a later
 * refresh.
 */
package com.prilanor.android.module_message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountManager;

import app.common.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;
import message.viewmodel.CommonMessageModel;

import java.util.List;

public final class CommonMessageVM extends JetPackBaseViewModel {
    /**
     * Stays null until setMessageType first runs, and every method that delegates to it checks for
     * null first.
     */
    @Nullable
    public CommonMessageModel commonMessageModel;

    @NotNull
    public MutableLiveData<Boolean> isRefreshData = ViewUtilsKt.liveDataOf();

    @NotNull
    public final MutableLiveData<Boolean> delayRefreshLiveData = ViewUtilsKt.liveDataOf();

    public boolean shouldRefresh;

    public final void clearDelayRefresh() {
        this.shouldRefresh = false;
    }

    public final void delayRefresh() {
        // LiveData.setValue must be called on the main thread. Every call sends true again, so
        // observers are notified each time it is called.
        this.delayRefreshLiveData.setValue(true);
    }

    @Nullable
    public final CommonMessageModel getCommonMessageModel() {
        return this.commonMessageModel;
    }

    @NotNull
    public final MutableLiveData<Boolean> getDelayRefreshLiveData() {
        return this.delayRefreshLiveData;
    }

    @Nullable
    public final MutableLiveData<List<MessageItemBean>> getRefreshDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        // This returns null before setMessageType, so an observer attached here too early receives
        // nothing.
        return commonMessageModel != null ? commonMessageModel.getRefreshMessageBeanData() : null;
    }

    public final void initRefreshStatus() {
        this.shouldRefresh = true;
    }

    @NotNull
    public final MutableLiveData<Boolean> isRefreshData() {
        return this.isRefreshData;
    }

    public final void loadMore() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            commonMessageModel.onLoadMore();
        }

    }

    @Nullable
    public final MutableLiveData<List<MessageItemBean>> loadMoreDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        return commonMessageModel != null ? commonMessageModel.getLoadMoreMessageBean() : null;
    }

    public final void refresh() {
        // The flag is cleared before the login check, so a refresh requested while logged out is
        // dropped rather than left pending.
        shouldRefresh = false;
        if (AccountManager.INSTANCE.isLoggedIn()) {
            CommonMessageModel commonMessageModel = this.commonMessageModel;
            if (commonMessageModel != null) {
                commonMessageModel.refreshMessage();
            }
        }
    }

    @Nullable
    public final MutableLiveData<MessageItemBean> removeDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        return commonMessageModel != null ? commonMessageModel.getDeleteBeanData() : null;
    }

    public final boolean shouldRefresh() {
        return this.shouldRefresh;
    }

    public final void setCommonMessageModel(@Nullable CommonMessageModel commonMessageModel) {
        this.commonMessageModel = commonMessageModel;
    }

    public final void setRefreshData(@NotNull MutableLiveData<Boolean> refreshData) {
        // This swaps the LiveData object itself. Observers attached to the previous instance keep
        // watching it and do not see values set on the new one.
        this.isRefreshData = refreshData;
    }

    /**
     * Default-argument variant: when bit 2 of the mask is set, the list view model falls back to null.
     */
    public static void setMessageType(CommonMessageVM vm, int messageType, JetPackListViewModel model, int maks, Object obj) {
        // With maks 3, the result of 3 & 2 is 2, so null is passed in place of the model. With
        // maks 1 the given model is used. obj is never read.
        vm.setMessageType(messageType, (maks & 2) != 0 ? null : model);
    }

    /**
     * Synchronized so that two concurrent first calls cannot each create a model. Only the first
     * call uses mode; later calls just change the type on the existing model and ignore mode.
     */
    public final synchronized void setMessageType(int type, @Nullable JetPackListViewModel mode) {
        if (commonMessageModel == null) {
            this.commonMessageModel = new CommonMessageModel(this.getModelHost(), type, mode);
        } else {
            CommonMessageModel model = this.commonMessageModel;
            if (model != null) {
                model.setMessageType(type);
            }
        }
    }
}
