/*
 * Base view model for list pages that keeps a pending-refresh flag and two Boolean LiveData
 * values, while subclasses supply refreshNow and loadMore. setRefreshFlag and initRefreshStatus
 * raise the flag, refresh lowers it and then calls refreshNow, and triggerDelayRefresh posts true
 * on delayRefreshLiveData for whatever observes it.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;

public abstract class BaseCommonRefreshVM extends JetPackBaseViewModel {

    @Nullable
    public JetPackListViewModel vm;
    /**
     * Raised by initRefreshStatus, lowered by clearDelayRefresh and refresh; this class only
     * reports it through shouldRefresh().
     */
    public boolean shouldRefresh;
    //是否刷新数据
    @NotNull
    public MutableLiveData<Boolean> isRefreshData = ViewUtilsKt.liveDataOf();
    @NotNull
    public final MutableLiveData<Boolean> delayRefreshLiveData = ViewUtilsKt.liveDataOf();

    public abstract void refreshNow();

    public abstract void loadMore();

    public final void initRefreshStatus() {
        shouldRefresh = true;
    }

    public final void delayRefresh() {
        // LiveData.setValue must run on the main thread, so callers must be on it.
        delayRefreshLiveData.setValue(true);
    }

    public final void clearDelayRefresh() {
        shouldRefresh = false;
    }

    public final boolean shouldRefresh() {
        return shouldRefresh;
    }

    @NotNull
    public final MutableLiveData<Boolean> isRefreshData() {
        return isRefreshData;
    }

    /**
     * Swaps the LiveData object itself, so observers attached to the old instance stop getting
     * values.
     */
    public final void setRefreshData(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        isRefreshData = mutableLiveData;
    }

    @Nullable
    public final JetPackListViewModel getVm() {
        return vm;
    }

    public final void setVm(@Nullable JetPackListViewModel jetPackListViewModel) {
        vm = jetPackListViewModel;
    }

    @NotNull
    public final MutableLiveData<Boolean> getDelayRefreshLiveData() {
        return delayRefreshLiveData;
    }

    public final void refresh() {
        // The flag is lowered before refreshNow runs, so a refresh flagged again during refreshNow
        // stays pending.
        shouldRefresh = false;
        refreshNow();
    }

    /** Marks a refresh asked for while the page was hidden. */
    public final void setRefreshFlag() {
        initRefreshStatus();
    }

    public final void clearRefreshFlag() {
        clearDelayRefresh();
    }

    /** Asks the page to refresh through delayRefreshLiveData. */
    public final void triggerDelayRefresh() {
        delayRefresh();
    }
}
