package com.prilanor.android.module_message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.viewmodel.CommonMessageVM;
import com.prilanor.android.module_message.viewmodel.MessageQcVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;

import message.R;

@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\0 \u001c2\u0016\u0012\f\u0012\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001cB\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0013\u001a\u00020\fH\u0016J\u000e\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00030\u0015H\u0016J\u0010\u0010\u0016\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002H\u0016J\n\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u0012H\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001d", d2 = {"Lcom/prilanor/android/module_message/fragment/CommonSingleMessageFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackListFragment;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/prilanor/android/module_message/viewmodel/MessageQcVM;", "()V", "commonMessageListFragment", "Lcom/prilanor/android/module_message/fragment/CommonMessageListFragment;", "getCommonMessageListFragment", "()Lcom/prilanor/android/module_message/fragment/CommonMessageListFragment;", "setCommonMessageListFragment", "(Lcom/prilanor/android/module_message/fragment/CommonMessageListFragment;)V", "type", "", "getType", "()I", "setType", "(I)V", "afterOnCreateView", "", "getRootViewLayout", "getViewModelClass", "Ljava/lang/Class;", "initAdapter", "initRefreshLayoutOrNull", "Lcom/scwang/smart/refresh/layout/SmartRefreshLayout;", "isLoadMoreEnable", "", "registerDataObservers", "Companion", "module_message_release"}, k = 1, mv = {1, 4, 2})
public final class CommonSingleMessageFragment extends JetPackListFragment<BaseQuickAdapter<?, ?>, MessageQcVM> {
    public int type = -1;
    @Nullable
    public CommonMessageListFragment commonMessageListFragment;
    @NotNull
    public static final CommonSingleMessageFragment.Companion Companion = new CommonSingleMessageFragment.Companion(null);
    public HashMap _$_findViewCache;

    @java.lang.Override()
    @NotNull
    public java.lang.Class<com.prilanor.android.module_message.viewmodel.MessageQcVM> getViewModelClass() {
        return MessageQcVM.class;
    }

    @java.lang.Override()
    public void registerDataObservers() {
        MessageQcVM vm = getViewModel();
        if (vm != null) {
            vm.getRefreshData().observe(this, changed -> {
                JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                if (fragment != null) {
                    CommonMessageVM listVm = (CommonMessageVM) fragment.getViewModel();
                    if (listVm != null) {
                        listVm.refresh();
                    }
                }
            });
            vm.getRefreshAllData().observe(this, changed -> {
                JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                if (fragment != null) {
                    CommonMessageVM listVm = (CommonMessageVM) fragment.getViewModel();
                    if (listVm != null) {
                        listVm.refresh();
                    }
                }
            });
            vm.getLoadMoreData().observe(this, changed -> {
                JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                if (fragment != null) {
                    CommonMessageVM listVm = (CommonMessageVM) fragment.getViewModel();
                    if (listVm != null) {
                        listVm.loadMore();
                    }
                }
            });
        }
    }

    @java.lang.Override()
    @NotNull
    public com.chad.library.adapter.base.BaseQuickAdapter<?, ?> initAdapter() {
        return new MessageQcFragment.QcMessageAdapter(R.layout.message_no_message);
    }

    @java.lang.Override()
    @Nullable
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.mySmartRefreshLayout);
    }

    @Nullable
    public final com.prilanor.android.module_message.fragment.CommonMessageListFragment getCommonMessageListFragment() {
        return commonMessageListFragment;
    }

    public final void setCommonMessageListFragment(@Nullable
    com.prilanor.android.module_message.fragment.CommonMessageListFragment p0) {
        commonMessageListFragment = p0;
    }

    public final void setType(int p0) {
        type = p0;
    }

    public final int getType() {
        return type;
    }

    @java.lang.Override()
    public void afterOnCreateView() {
        Bundle arguments = getArguments();
        type = arguments != null ? arguments.getInt("message_type_key", -1) : -1;
        Bundle titleArguments = getArguments();
        String title = "\u6d88\u606f";
        if (titleArguments != null) {
            String string = titleArguments.getString("message_title", "\u6d88\u606f");
            if (string != null) {
                title = string;
            }
        }
        if (type != -1) {
            MessageQcVM vm = getViewModel();
            if (vm != null) {
                vm.setCurMessageType(type);
            }
            CommonMessageListFragment fragment = CommonMessageListFragment.Companion.newInstance(type);
            fragment.setAdapterInitCallback(new CommonMessageListFragment.AdapterInitCallback() {
                @Override
                public void onAdapterCreated(@NotNull MessageListAdapter adapter) {
                    MessageQcVM vm = CommonSingleMessageFragment.this.getViewModel();
                    if (vm != null && vm.getCurMessageType() == CommonSingleMessageFragment.this.getType()) {
                        CommonSingleMessageFragment.this.initAdapter(adapter);
                    }
                }

                @Override
                public void onEmptyStateChanged(boolean empty) {
                    View view = (TextView) CommonSingleMessageFragment.this.getRootView().findViewById(R.id.tvClearMessage);
                    view.setVisibility(!empty ? View.VISIBLE : View.GONE);
                }
            });
            commonMessageListFragment = fragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            int flContainer = R.id.flContainer;
            CommonMessageListFragment listFragment = commonMessageListFragment;
            transaction.replace(flContainer, listFragment).commitNow();
            TextView titleView = (TextView) getRootView().findViewById(R.id.tvTitle);
            titleView.setText(title);
            TextView clearView = (TextView) getRootView().findViewById(R.id.tvClearMessage);
            // Clears the messages of the current type
            ViewExtensionsKt.onSafeClickOnly(clearView, clicked -> {
                MessageQcVM viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.clearMessage(getType());
                }
                return Unit.INSTANCE;
            });
        }
    }

    @java.lang.Override()
    public int getRootViewLayout() {
        return R.layout.fm_single_common_message;
    }

    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        return true;
    }

    public CommonSingleMessageFragment() {
        super();
    }

    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }

    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final com.prilanor.android.module_message.fragment.CommonSingleMessageFragment newInstance(int type, @NotNull
        java.lang.String title) {
            CommonSingleMessageFragment fragment = new CommonSingleMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("message_type_key", type);
            bundle.putString("message_title", title);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
