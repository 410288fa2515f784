/*
 * Shows one category of messages in a swipeable list, driven by a CommonMessageVM whose LiveData
 * streams update a MessageListAdapter. Companion.newInstance puts the message type into the
 * arguments. registerDataObservers reads that type and passes it to the view model, along with the
 * parent JetPackListFragment's view model. afterOnCreateView builds the adapter and offers it to
 * an optional AdapterInitCallback. The observers then replace, append or remove rows. Two
 * event-bus keys, a delayed-refresh flag, an isRefreshData flag and becoming visible all lead to
 * viewModel.refresh(). Every observer reads the adapter and callback fields, and they do nothing
 * useful until afterOnCreateView has set the adapter.
 */
package com.prilanor.android.module_message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.net.NetworkOb;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;
import com.prilanor.android.module_message.viewmodel.CommonMessageVM;

import message.R;

import message.viewmodel.CommonMessageModel;

import net.AdapterUtils;

import java.util.HashMap;
import java.util.List;

public final class CommonMessageListFragment extends JetPackBaseVMFragment<CommonMessageVM> {
    /**
     * Created lazily by findViewCached and maps a view id to the View found for it. onDestroyView
     * clears it but keeps the map, so the next view hierarchy fills it again.
     */
    public HashMap findViewCache;
    public static final Companion Companion = new Companion();

    /**
     * Optional listener set from outside. It is told once when the adapter exists, and on each
     * refreshed list whether that list is empty.
     */
    public AdapterInitCallback adapterInitCallback;
    public MessageListAdapter adapter;
    /**
     * Stays -1 until newInstance or the arguments set it. registerDataObservers overwrites it from
     * the "message_type" argument and falls back to -1 when there are no arguments.
     */
    public int messageType = -1;

    /**
     * View model of the parent fragment. It is null when the parent is not a JetPackListFragment.
     */
    public JetPackListViewModel parentViewModel;

    @Override
    public Class<CommonMessageVM> getViewModelClass() {
        return CommonMessageVM.class;
    }

    public boolean isRecreateViewModel() {
        return true;
    }

    @Override
    public void afterOnCreateView() {
        CommonMessageVM viewModel = getViewModel();
        // With no view model the adapter is built with a null model rather than skipped, so the
        // adapter field is still non-null afterwards.
        this.adapter = new MessageListAdapter(viewModel != null ? viewModel.getCommonMessageModel() : null);
        // The callback runs before the adapter is attached to the list view, so a listener can
        // configure it before any rows are bound.
        AdapterInitCallback callback = this.adapterInitCallback;
        if (callback != null) {
            callback.onAdapterCreated(this.adapter);
        }
        // Looked up directly on the root view, not through findViewCached. It is cast to
        // SwipeMenuRecyclerView, but only the RecyclerView API is used here.
        RecyclerView recyclerView = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvMessageList);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void lazyRequestData() {
        // The base behaviour runs first, then refresh() loads the first page. Nothing is requested
        // if no view model exists.
        super.lazyRequestData();
        CommonMessageVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void registerDataObservers() {
        LiveData refreshDataObserved;
        LiveData delayRefreshLiveData;
        LiveData loadMoreDataObserved;
        LiveData removeDataObserved;
        LiveData isRefreshData;
        Bundle arguments = getArguments();
        // Reading the type from the Bundle here means a fragment recreated by the system gets its
        // type back, even though the field set by newInstance is lost.
        this.messageType = arguments != null ? arguments.getInt("message_type", -1) : -1;
        Fragment parentFragment = getParentFragment();
        // Any parent that is not a JetPackListFragment, or no parent at all, leaves
        // parentViewModel null.
        if (!(parentFragment instanceof JetPackListFragment)) {
            parentFragment = null;
        }
        JetPackListFragment jetPackListFragment = (JetPackListFragment) parentFragment;
        this.parentViewModel = jetPackListFragment != null ? (JetPackListViewModel) jetPackListFragment.getViewModel() : null;
        CommonMessageVM viewModel = getViewModel();
        if (viewModel != null) {
            // The view model receives the type and parent model before any observer below is
            // attached.
            viewModel.setMessageType(this.messageType, this.parentViewModel);
        }
        viewModel = getViewModel();
        if (!(viewModel == null || (refreshDataObserved = viewModel.getRefreshDataObserved()) == null)) {
            // A refreshed list replaces every row. The empty view is installed only on the first
            // delivery, because hasEmptyView reports true from then on.
            refreshDataObserved.observe(this, new Observer<List<MessageItemBean>>() {
                @Override
                public void onChanged(List<MessageItemBean> list) {
                    if (getAdapter() != null) {
                        Fragment parent = getParentFragment();
                        // Only a parent implementing NetworkOb is told that data arrived. Any
                        // other parent is skipped.
                        NetworkOb networkOb = parent instanceof NetworkOb ? (NetworkOb) parent : null;
                        if (networkOb != null) {
                            networkOb.onDataLoaded();
                        }
                        BaseQuickAdapter listAdapter = getAdapter();
                        if (!listAdapter.hasEmptyView()) {
                            BaseQuickAdapter emptyAdapter = getAdapter();
                            emptyAdapter.setEmptyView(R.layout.message_no_message);
                            // This message type shows an extra hint in its empty view
                            if (getMessageType() == 9) {
                                // For this type the description view is forced visible and both
                                // text views of the empty layout get fixed text.
                                BaseQuickAdapter hintAdapter = getAdapter();
                                if (hintAdapter != null) {
                                    View emptyView = hintAdapter.getEmptyLayout();
                                    if (emptyView != null) {
                                        TextView descView = (TextView) emptyView.findViewById(R.id.tvDesc);
                                        descView.setVisibility(View.VISIBLE);
                                        TextView descTextView = (TextView) emptyView.findViewById(R.id.tvDesc);
                                        descTextView.setText("\u524d\u5f80\u4efb\u52a1\u5927\u5385\u505a\u4efb\u52a1\u8d5a\u8f7b\u5e01\uff5e");
                                        TextView msgView = (TextView) emptyView.findViewById(R.id.tv_msg);
                                        msgView.setText("\u6682\u65e0\u76f8\u5173\u6d88\u606f");
                                    }
                                }
                            }
                        }
                        AdapterInitCallback callback = getAdapterInitCallback();
                        if (callback != null) {
                            // A null list counts as empty, so the listener sees true both for no
                            // data and for an empty page.
                            callback.onEmptyStateChanged(list == null || list.isEmpty());
                        }
                        // The rows are set only after the empty view has been prepared, so an
                        // empty list can show it at once.
                        AdapterUtils.setList(getAdapter(), list);
                    }
                }
            });
        }
        viewModel = getViewModel();
        if (!(viewModel == null || (delayRefreshLiveData = viewModel.getDelayRefreshLiveData()) == null)) {
            delayRefreshLiveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean value) {
                    // While hidden, no request is made and initRefreshStatus is called instead.
                    // Once the fragment is shown again, onHiddenChanged refreshes if shouldRefresh
                    // returns true.
                    if (isHidden()) {
                        CommonMessageVM vm = getViewModel();
                        if (vm != null) {
                            vm.initRefreshStatus();
                        }
                    } else {
                        CommonMessageVM vm = getViewModel();
                        if (vm != null) {
                            vm.refresh();
                        }
                    }
                }
            });
        }
        viewModel = getViewModel();
        if (!(viewModel == null || (loadMoreDataObserved = viewModel.loadMoreDataObserved()) == null)) {
            loadMoreDataObserved.observe(this, new Observer<List<MessageItemBean>>() {
                @Override
                public void onChanged(List<MessageItemBean> list) {
                    BaseQuickAdapter listAdapter = getAdapter();
                    if (listAdapter != null) {
                        // Later pages are appended after the rows already shown. Nothing happens
                        // before the adapter exists.
                        listAdapter.addData(list);
                    }
                }
            });
        }
        viewModel = getViewModel();
        if (!(viewModel == null || (removeDataObserved = viewModel.removeDataObserved()) == null)) {
            removeDataObserved.observe(this, new Observer<MessageItemBean>() {
                @Override
                public void onChanged(MessageItemBean bean) {
                    BaseQuickAdapter listAdapter = getAdapter();
                    List data;
                    int index;
                    if (listAdapter != null && (data = listAdapter.getData()) != null) {
                        // indexOf uses MessageItemBean equality. A bean that is not in the list
                        // gives -1 and removes nothing, so a repeated removal event changes no
                        // rows.
                        index = data.indexOf(bean);
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        BaseQuickAdapter removeAdapter = getAdapter();
                        if (removeAdapter != null) {
                            removeAdapter.removeAt(index);
                        }
                    }
                }
            });
        }
        // This key is shared by every message list, so one event makes all of them reload.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREFRESH_ALL_MESSAGE()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonMessageVM vm = getViewModel();
                if (vm != null) {
                    vm.refresh();
                }
            }
        });
        // This key is built from the type read above, so only lists of the same type react. With
        // no arguments it is built from -1.
        LiveEventBus.get(CommonMessageModel.Companion.buildRefreshKey(this.messageType)).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonMessageVM vm = getViewModel();
                if (vm != null) {
                    vm.refresh();
                }
            }
        });
        viewModel = getViewModel();
        if (!(viewModel == null || (isRefreshData = viewModel.isRefreshData()) == null)) {
            isRefreshData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean value) {
                    // Only true triggers a refresh; false is ignored.
                    if (value) {
                        CommonMessageVM vm = getViewModel();
                        if (vm != null) {
                            vm.refresh();
                        }
                    }
                }
            });
        }
    }

    /**
     * Used inside the observers above, which reach fragment state through these accessors.
     */
    public final AdapterInitCallback getAdapterInitCallback() {
        return this.adapterInitCallback;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final void setAdapterInitCallback(AdapterInitCallback adapterInitCallback) {
        this.adapterInitCallback = adapterInitCallback;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final MessageListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        CommonMessageVM viewModel;
        super.onHiddenChanged(hidden);
        // Becoming visible refreshes only when the view model reports a refresh is due.
        // clearDelayRefresh then runs so the same pending refresh is not repeated.
        if (!hidden && (viewModel = getViewModel()) != null && viewModel.shouldRefresh()) {
            CommonMessageVM refreshViewModel = getViewModel();
            if (refreshViewModel != null) {
                refreshViewModel.refresh();
            }
            CommonMessageVM clearViewModel = getViewModel();
            if (clearViewModel != null) {
                clearViewModel.clearDelayRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown stops views of the destroyed hierarchy from being
        // returned once a new view is created.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_common_message;
    }

    public final void setAdapter(MessageListAdapter messageListAdapter) {
        this.adapter = messageListAdapter;
    }

    @Override
    public View findViewCached(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // Ids are boxed into Integer keys. On a miss the current view is searched and the result
        // is stored. Returns null before the view exists or after it is gone.
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Implemented by whoever hosts the fragment, to configure the adapter once it exists and to
     * react when a refresh brings no rows.
     */
    public interface AdapterInitCallback {
        void onAdapterCreated(MessageListAdapter adapter);

        void onEmptyStateChanged(boolean isEmpty);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The type goes into the arguments, which survive recreation, and into the field, so it
         * can be read before registerDataObservers runs.
         */
        public final CommonMessageListFragment newInstance(int messageType) {
            CommonMessageListFragment commonMessageListFragment = new CommonMessageListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("message_type", messageType);
            commonMessageListFragment.setArguments(bundle);
            commonMessageListFragment.setMessageType(messageType);
            return commonMessageListFragment;
        }
    }
}
